/*
 * Holds typed references to the views of the item_producto layout: a LinearLayout root with two
 * Buttons and ten TextViews. inflate inflates the layout and passes the root to bind; bind looks
 * up twelve ids in a fixed order and calls the private constructor only when every lookup
 * succeeds, so no public field is ever null. Its ids include all eight used by
 * ItemProducto2Binding, plus cmd_b_ok and textView1a to textView1c, so code that fills cmdBDet and
 * the txt fields reads the same names from either binding. Fields are final and belong to the
 * single tree they were found in.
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

public final class ItemProductoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cmdBDet;

  @NonNull
  public final Button cmdBOk;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView1a;

  @NonNull
  public final TextView textView1b;

  @NonNull
  public final TextView textView1c;

  @NonNull
  public final TextView txtBCod;

  @NonNull
  public final TextView txtBDes;

  @NonNull
  public final TextView txtBEt;

  @NonNull
  public final TextView txtBPre;

  @NonNull
  public final TextView txtBSep;

  @NonNull
  public final TextView txtBSto;

  /**
   * Called only from bind once all twelve views are known to exist; each argument is stored as
   * passed, in declaration order.
   */
  private ItemProductoBinding(@NonNull LinearLayout rootView, @NonNull Button cmdBDet,
      @NonNull Button cmdBOk, @NonNull TextView textView1, @NonNull TextView textView1a,
      @NonNull TextView textView1b, @NonNull TextView textView1c, @NonNull TextView txtBCod,
      @NonNull TextView txtBDes, @NonNull TextView txtBEt, @NonNull TextView txtBPre,
      @NonNull TextView txtBSep, @NonNull TextView txtBSto) {
    this.rootView = rootView;
    this.cmdBDet = cmdBDet;
    this.cmdBOk = cmdBOk;
    this.textView1 = textView1;
    this.textView1a = textView1a;
    this.textView1b = textView1b;
    this.textView1c = textView1c;
    this.txtBCod = txtBCod;
    this.txtBDes = txtBDes;
    this.txtBEt = txtBEt;
    this.txtBPre = txtBPre;
    this.txtBSep = txtBSep;
    this.txtBSto = txtBSto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the item root itself and parent
    // supplies only layout params.
    View root = inflater.inflate(R.layout.item_producto, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemProductoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves it holding the id that failed; for
      // example, with cmd_b_ok absent, cmd_b_det is found, the second lookup fails, and the
      // message names cmd_b_ok.
      id = R.id.cmd_b_det;
      Button cmdBDet = ViewBindings.findChildViewById(rootView, id);
      if (cmdBDet == null) {
        break missingId;
      }

      id = R.id.cmd_b_ok;
      Button cmdBOk = ViewBindings.findChildViewById(rootView, id);
      if (cmdBOk == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView1a;
      TextView textView1a = ViewBindings.findChildViewById(rootView, id);
      if (textView1a == null) {
        break missingId;
      }

      id = R.id.textView1b;
      TextView textView1b = ViewBindings.findChildViewById(rootView, id);
      if (textView1b == null) {
        break missingId;
      }

      id = R.id.textView1c;
      TextView textView1c = ViewBindings.findChildViewById(rootView, id);
      if (textView1c == null) {
        break missingId;
      }

      id = R.id.txt_b_cod;
      TextView txtBCod = ViewBindings.findChildViewById(rootView, id);
      if (txtBCod == null) {
        break missingId;
      }

      id = R.id.txt_b_des;
      TextView txtBDes = ViewBindings.findChildViewById(rootView, id);
      if (txtBDes == null) {
        break missingId;
      }

      id = R.id.txt_b_et;
      TextView txtBEt = ViewBindings.findChildViewById(rootView, id);
      if (txtBEt == null) {
        break missingId;
      }

      id = R.id.txt_b_pre;
      TextView txtBPre = ViewBindings.findChildViewById(rootView, id);
      if (txtBPre == null) {
        break missingId;
      }

      id = R.id.txt_b_sep;
      TextView txtBSep = ViewBindings.findChildViewById(rootView, id);
      if (txtBSep == null) {
        break missingId;
      }

      id = R.id.txt_b_sto;
      TextView txtBSto = ViewBindings.findChildViewById(rootView, id);
      if (txtBSto == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found their view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemProductoBinding((LinearLayout) rootView, cmdBDet, cmdBOk, textView1, textView1a,
          textView1b, textView1c, txtBCod, txtBDes, txtBEt, txtBPre, txtBSep, txtBSto);
    }
    // Converts the failing numeric id into its package:type/entry name so the exception text
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull contract, so a binding is
    // either complete or never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
