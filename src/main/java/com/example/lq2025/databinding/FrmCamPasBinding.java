/*
 * Gives typed access to the views of the frm_cam_pas layout: a ScrollView root, a RelativeLayout,
 * one Button and three EditTexts. inflate builds the view tree and passes it to bind. bind
 * resolves the five children by id in a fixed order and only then calls the private constructor,
 * and getRoot returns the ScrollView.
 */
package com.example.lq2025.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lq2025.R;

public final class FrmCamPasBinding implements ViewBinding {
  private final ScrollView rootView;

  public final RelativeLayout Arriba;

  public final Button CmdCPCam;

  public final EditText TxtCPNP;

  public final EditText TxtCPPA;

  public final EditText TxtCPRP;

  private FrmCamPasBinding(ScrollView rootView, RelativeLayout Arriba, Button CmdCPCam,
      EditText TxtCPNP, EditText TxtCPPA, EditText TxtCPRP) {
    this.rootView = rootView;
    this.Arriba = Arriba;
    this.CmdCPCam = CmdCPCam;
    this.TxtCPNP = TxtCPNP;
    this.TxtCPPA = TxtCPPA;
    this.TxtCPRP = TxtCPRP;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FrmCamPasBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrmCamPasBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate(inflater) reaches here with a null parent and false, so the root gets no parent
    // layout parameters and is not added anywhere.
    View root = inflater.inflate(R.layout.frm_cam_pas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrmCamPasBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      RelativeLayout Arriba = ViewBindings.findChildViewById(rootView, R.id.Arriba);
      if (Arriba == null) {
        id = R.id.Arriba;
        break missingId;
      }

      // Ids map to fields without the underscore, so CmdCPCam holds the view with id CmdCP_Cam.
      Button CmdCPCam = ViewBindings.findChildViewById(rootView, R.id.CmdCP_Cam);
      if (CmdCPCam == null) {
        id = R.id.CmdCP_Cam;
        break missingId;
      }

      EditText TxtCPNP = ViewBindings.findChildViewById(rootView, R.id.TxtCP_NP);
      if (TxtCPNP == null) {
        id = R.id.TxtCP_NP;
        break missingId;
      }

      EditText TxtCPPA = ViewBindings.findChildViewById(rootView, R.id.TxtCP_PA);
      if (TxtCPPA == null) {
        id = R.id.TxtCP_PA;
        break missingId;
      }

      EditText TxtCPRP = ViewBindings.findChildViewById(rootView, R.id.TxtCP_RP);
      if (TxtCPRP == null) {
        id = R.id.TxtCP_RP;
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type fails here with
      // ClassCastException.
      return new FrmCamPasBinding((ScrollView) rootView, Arriba, CmdCPCam, TxtCPNP, TxtCPPA,
          TxtCPRP);
    }
    // getResourceName gives the package:type/entry form, so a missing TxtCP_PA yields a message
    // ending in id/TxtCP_PA, and the caller gets an exception rather than a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
