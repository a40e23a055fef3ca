/*
 * Binds one item_proforma_sel row: a LinearLayout root with two Buttons and five TextViews, each
 * found once by ID. The inflate overloads inflate the layout and hand its root to bind, which
 * either returns a binding holding all seven views or throws for the first one missing.
 */
package com.example.lq2025.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lq2025.R;

public final class ItemProformaSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cmdZCo;

  @NonNull
  public final Button cmdZOk;

  @NonNull
  public final TextView txtYUsu;

  @NonNull
  public final TextView txtYVen;

  @NonNull
  public final TextView txtZCli;

  @NonNull
  public final TextView txtZNum;

  @NonNull
  public final TextView txtZTot;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private ItemProformaSelBinding(@NonNull LinearLayout rootView, @NonNull Button cmdZCo,
      @NonNull Button cmdZOk, @NonNull TextView txtYUsu, @NonNull TextView txtYVen,
      @NonNull TextView txtZCli, @NonNull TextView txtZNum, @NonNull TextView txtZTot) {
    this.rootView = rootView;
    this.cmdZCo = cmdZCo;
    this.cmdZOk = cmdZOk;
    this.txtYUsu = txtYUsu;
    this.txtYVen = txtYVen;
    this.txtZCli = txtZCli;
    this.txtZNum = txtZNum;
    this.txtZTot = txtZTot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProformaSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProformaSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's root itself; attaching happens afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_proforma_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProformaSelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null: if cmd_z_ok is absent, only
    // cmd_z_co has been found and id still holds R.id.cmd_z_ok for the message.
    missingId: {
      id = R.id.cmd_z_co;
      Button cmdZCo = ViewBindings.findChildViewById(rootView, id);
      if (cmdZCo == null) {
        break missingId;
      }

      id = R.id.cmd_z_ok;
      Button cmdZOk = ViewBindings.findChildViewById(rootView, id);
      if (cmdZOk == null) {
        break missingId;
      }

      id = R.id.txt_y_usu;
      TextView txtYUsu = ViewBindings.findChildViewById(rootView, id);
      if (txtYUsu == null) {
        break missingId;
      }

      id = R.id.txt_y_ven;
      TextView txtYVen = ViewBindings.findChildViewById(rootView, id);
      if (txtYVen == null) {
        break missingId;
      }

      id = R.id.txt_z_cli;
      TextView txtZCli = ViewBindings.findChildViewById(rootView, id);
      if (txtZCli == null) {
        break missingId;
      }

      id = R.id.txt_z_num;
      TextView txtZNum = ViewBindings.findChildViewById(rootView, id);
      if (txtZNum == null) {
        break missingId;
      }

      id = R.id.txt_z_tot;
      TextView txtZTot = ViewBindings.findChildViewById(rootView, id);
      if (txtZTot == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProformaSelBinding((LinearLayout) rootView, cmdZCo, cmdZOk, txtYUsu, txtYVen,
          txtZCli, txtZNum, txtZTot);
    }
    // Only the first missing ID is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
