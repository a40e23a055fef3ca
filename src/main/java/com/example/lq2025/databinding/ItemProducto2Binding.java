/*
 * Holds typed references to the views of the item_producto2 layout: a LinearLayout root with one
 * Button and seven TextViews. Callers obtain an instance from inflate, which inflates the layout
 * and passes the root to bind, or from bind on a tree they inflated themselves. bind checks the
 * eight ids in order and builds the instance only when all are present, so every public field is
 * non-null; the first absent id ends the checks with a NullPointerException. Fields are final and
 * tied to the one tree they were found in.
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

public final class ItemProducto2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cmdBDet;

  @NonNull
  public final TextView textView1;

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
   * Only bind reaches this, after confirming every view exists; arguments are stored unchanged.
   */
  private ItemProducto2Binding(@NonNull LinearLayout rootView, @NonNull Button cmdBDet,
      @NonNull TextView textView1, @NonNull TextView txtBCod, @NonNull TextView txtBDes,
      @NonNull TextView txtBEt, @NonNull TextView txtBPre, @NonNull TextView txtBSep,
      @NonNull TextView txtBSto) {
    this.rootView = rootView;
    this.cmdBDet = cmdBDet;
    this.textView1 = textView1;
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
  public static ItemProducto2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProducto2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item root itself; parent is used only to build
    // its layout params.
    View root = inflater.inflate(R.layout.item_producto2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProducto2Binding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each lookup lets the break carry the failing id out of the block; for
      // example, if txt_b_pre is absent, the first five lookups succeed and the message names
      // txt_b_pre.
      id = R.id.cmd_b_det;
      Button cmdBDet = ViewBindings.findChildViewById(rootView, id);
      if (cmdBDet == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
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

      // Reached only when all eight lookups found their view; a root of another class makes the
      // cast throw ClassCastException.
      return new ItemProducto2Binding((LinearLayout) rootView, cmdBDet, textView1, txtBCod,
          txtBDes, txtBEt, txtBPre, txtBSep, txtBSto);
    }
    // Resolves the failing id to its package:type/entry name so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
