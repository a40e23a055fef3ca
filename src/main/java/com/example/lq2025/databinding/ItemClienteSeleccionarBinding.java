/*
 * Holds typed references to the views of the item_cliente_seleccionar layout: a LinearLayout root
 * containing one TableLayout, one TableRow, one Button and four TextViews. inflate builds the tree
 * and passes it to bind; bind looks up the seven ids in a fixed order and constructs the instance
 * only when every one is found, otherwise it throws naming the first absent id. The fields are
 * final, so an instance belongs to one inflated tree.
 */
package com.example.lq2025.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lq2025.R;

public final class ItemClienteSeleccionarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout MiTabla;

  @NonNull
  public final Button cmdAOk;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TextView txtACli;

  @NonNull
  public final TextView txtADni;

  @NonNull
  public final TextView txtAId;

  @NonNull
  public final TextView txtARuc;

  private ItemClienteSeleccionarBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout MiTabla, @NonNull Button cmdAOk, @NonNull TableRow tableRow1,
      @NonNull TextView txtACli, @NonNull TextView txtADni, @NonNull TextView txtAId,
      @NonNull TextView txtARuc) {
    this.rootView = rootView;
    this.MiTabla = MiTabla;
    this.cmdAOk = cmdAOk;
    this.tableRow1 = tableRow1;
    this.txtACli = txtACli;
    this.txtADni = txtADni;
    this.txtAId = txtAId;
    this.txtARuc = txtARuc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClienteSeleccionarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClienteSeleccionarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the item's own root; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_cliente_seleccionar, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClienteSeleccionarBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the id of the first view
      // that could not be found.
      id = R.id.MiTabla;
      TableLayout MiTabla = ViewBindings.findChildViewById(rootView, id);
      if (MiTabla == null) {
        break missingId;
      }

      id = R.id.cmd_a_ok;
      Button cmdAOk = ViewBindings.findChildViewById(rootView, id);
      if (cmdAOk == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.txt_a_cli;
      TextView txtACli = ViewBindings.findChildViewById(rootView, id);
      if (txtACli == null) {
        break missingId;
      }

      id = R.id.txt_a_dni;
      TextView txtADni = ViewBindings.findChildViewById(rootView, id);
      if (txtADni == null) {
        break missingId;
      }

      id = R.id.txt_a_id;
      TextView txtAId = ViewBindings.findChildViewById(rootView, id);
      if (txtAId == null) {
        break missingId;
      }

      id = R.id.txt_a_ruc;
      TextView txtARuc = ViewBindings.findChildViewById(rootView, id);
      if (txtARuc == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded; a root of another class makes this cast throw
      // ClassCastException.
      return new ItemClienteSeleccionarBinding((LinearLayout) rootView, MiTabla, cmdAOk, tableRow1,
          txtACli, txtADni, txtAId, txtARuc);
    }
    // Converts the failing id to its package:type/entry name so the exception text identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
