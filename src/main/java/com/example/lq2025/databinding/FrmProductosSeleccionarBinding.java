/*
 * Binds the frm_productos_seleccionar layout, whose root is a LinearLayout, to seven views: a
 * Button, a ListView, two EditTexts, a TableLayout, a TableRow and a TextView. Callers call
 * inflate, which inflates the layout and optionally attaches the root, then hands it to bind. bind
 * resolves the ids in order and constructs the object only if all of them are found. The fields
 * and getRoot then give direct access without further lookups.
 */
package com.example.lq2025.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lq2025.R;

public final class FrmProductosSeleccionarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button CmdPSBus;

  public final ListView LvProSel;

  public final TableLayout MiTabla;

  public final EditText TxtPSCod;

  public final EditText TxtPSDes;

  public final TableRow tableRow1;

  public final TextView textView1;

  /**
   * Private, so every instance comes from bind with all seven views non-null.
   */
  private FrmProductosSeleccionarBinding(LinearLayout rootView, Button CmdPSBus, ListView LvProSel,
      TableLayout MiTabla, EditText TxtPSCod, EditText TxtPSDes, TableRow tableRow1,
      TextView textView1) {
    this.rootView = rootView;
    this.CmdPSBus = CmdPSBus;
    this.LvProSel = LvProSel;
    this.MiTabla = MiTabla;
    this.TxtPSCod = TxtPSCod;
    this.TxtPSDes = TxtPSDes;
    this.tableRow1 = tableRow1;
    this.textView1 = textView1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrmProductosSeleccionarBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static FrmProductosSeleccionarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached; attachToParent decides afterwards whether addView
    // puts it into parent, which must then be non-null.
    View root = inflater.inflate(R.layout.frm_productos_seleccionar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrmProductosSeleccionarBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      Button CmdPSBus = ViewBindings.findChildViewById(rootView, R.id.CmdPS_Bus);
      if (CmdPSBus == null) {
        id = R.id.CmdPS_Bus;
        break missingId;
      }

      // LvPro_Sel binds to the field LvProSel; the underscore in each id is dropped from its field
      // name.
      ListView LvProSel = ViewBindings.findChildViewById(rootView, R.id.LvPro_Sel);
      if (LvProSel == null) {
        id = R.id.LvPro_Sel;
        break missingId;
      }

      TableLayout MiTabla = ViewBindings.findChildViewById(rootView, R.id.MiTabla);
      if (MiTabla == null) {
        id = R.id.MiTabla;
        break missingId;
      }

      EditText TxtPSCod = ViewBindings.findChildViewById(rootView, R.id.TxtPS_Cod);
      if (TxtPSCod == null) {
        id = R.id.TxtPS_Cod;
        break missingId;
      }

      EditText TxtPSDes = ViewBindings.findChildViewById(rootView, R.id.TxtPS_Des);
      if (TxtPSDes == null) {
        id = R.id.TxtPS_Des;
        break missingId;
      }

      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, R.id.tableRow1);
      if (tableRow1 == null) {
        id = R.id.tableRow1;
        break missingId;
      }

      TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.textView1);
      if (textView1 == null) {
        id = R.id.textView1;
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, the type that getRoot returns.
      return new FrmProductosSeleccionarBinding((LinearLayout) rootView, CmdPSBus, LvProSel,
          MiTabla, TxtPSCod, TxtPSDes, tableRow1, textView1);
    }
    // Example: with TxtPS_Des missing, CmdPS_Bus, LvPro_Sel, MiTabla and TxtPS_Cod are found, the
    // break sets id to R.id.TxtPS_Des, and the exception text is the fixed prefix followed by a
    // name ending in id/TxtPS_Des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
