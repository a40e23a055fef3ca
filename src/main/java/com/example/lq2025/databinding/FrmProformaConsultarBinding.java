/*
 * Gives typed, final references to the views of the frm_proforma_consultar layout. The inflate
 * methods inflate the layout and pass its root to bind, and a caller can also call bind on an
 * already inflated root. bind looks up each required view and throws, naming the first missing id,
 * instead of returning a binding with null fields.
 */
package com.example.lq2025.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lq2025.R;

public final class FrmProformaConsultarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * As in the other binding, underscores are dropped from widget ids (R.id.ChProC_Fil becomes
   * ChProCFil), while MiTabla, tableRow1 and textView1 keep their ids.
   */
  @NonNull
  public final CheckBox ChProCFil;

  @NonNull
  public final Button CmdProCBus;

  @NonNull
  public final ListView LvPConLis;

  @NonNull
  public final TableLayout MiTabla;

  @NonNull
  public final EditText TxtProCCli;

  @NonNull
  public final EditText TxtProCFec;

  @NonNull
  public final EditText TxtProCNum;

  @NonNull
  public final EditText TxtProCRuc;

  @NonNull
  public final EditText TxtProCSer;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so every instance comes from bind with all views already checked non-null.
   */
  private FrmProformaConsultarBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ChProCFil,
      @NonNull Button CmdProCBus, @NonNull ListView LvPConLis, @NonNull TableLayout MiTabla,
      @NonNull EditText TxtProCCli, @NonNull EditText TxtProCFec, @NonNull EditText TxtProCNum,
      @NonNull EditText TxtProCRuc, @NonNull EditText TxtProCSer, @NonNull TableRow tableRow1,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.ChProCFil = ChProCFil;
    this.CmdProCBus = CmdProCBus;
    this.LvPConLis = LvPConLis;
    this.MiTabla = MiTabla;
    this.TxtProCCli = TxtProCCli;
    this.TxtProCFec = TxtProCFec;
    this.TxtProCNum = TxtProCNum;
    this.TxtProCRuc = TxtProCRuc;
    this.TxtProCSer = TxtProCSer;
    this.tableRow1 = tableRow1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrmProformaConsultarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrmProformaConsultarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attaches manually, so the returned root is the inflated
    // view and not the parent. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.frm_proforma_consultar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrmProformaConsultarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id. For example,
    // if ChProC_Fil and CmdProC_Bus are found but LvPCon_Lis is not, the message names LvPCon_Lis
    // and nothing after it is looked up.
    missingId: {
      id = R.id.ChProC_Fil;
      CheckBox ChProCFil = ViewBindings.findChildViewById(rootView, id);
      if (ChProCFil == null) {
        break missingId;
      }

      id = R.id.CmdProC_Bus;
      Button CmdProCBus = ViewBindings.findChildViewById(rootView, id);
      if (CmdProCBus == null) {
        break missingId;
      }

      id = R.id.LvPCon_Lis;
      ListView LvPConLis = ViewBindings.findChildViewById(rootView, id);
      if (LvPConLis == null) {
        break missingId;
      }

      id = R.id.MiTabla;
      TableLayout MiTabla = ViewBindings.findChildViewById(rootView, id);
      if (MiTabla == null) {
        break missingId;
      }

      id = R.id.TxtProC_Cli;
      EditText TxtProCCli = ViewBindings.findChildViewById(rootView, id);
      if (TxtProCCli == null) {
        break missingId;
      }

      id = R.id.TxtProC_Fec;
      EditText TxtProCFec = ViewBindings.findChildViewById(rootView, id);
      if (TxtProCFec == null) {
        break missingId;
      }

      id = R.id.TxtProC_Num;
      EditText TxtProCNum = ViewBindings.findChildViewById(rootView, id);
      if (TxtProCNum == null) {
        break missingId;
      }

      id = R.id.TxtProC_Ruc;
      EditText TxtProCRuc = ViewBindings.findChildViewById(rootView, id);
      if (TxtProCRuc == null) {
        break missingId;
      }

      id = R.id.TxtProC_Ser;
      EditText TxtProCSer = ViewBindings.findChildViewById(rootView, id);
      if (TxtProCSer == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FrmProformaConsultarBinding((LinearLayout) rootView, ChProCFil, CmdProCBus,
          LvPConLis, MiTabla, TxtProCCli, TxtProCFec, TxtProCNum, TxtProCRuc, TxtProCSer, tableRow1,
          textView1);
    }
    // Resolves the failing int id to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
