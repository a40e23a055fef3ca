/*
 * Holds typed references to the views of the activity_frm_inicio layout: a ScrollView root, a
 * RelativeLayout, a CheckBox, a Button and two EditTexts. Both inflate overloads build the view
 * tree and hand its root to bind. bind finds each view by id and builds the object, and getRoot
 * returns the ScrollView for use as content. The ids are checked one at a time and the first
 * absent one ends in an exception, so an instance exists only when all five views were found.
 */
package com.example.lq2025.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lq2025.R;

public final class ActivityFrmInicioBinding implements ViewBinding {
  private final ScrollView rootView;

  public final RelativeLayout Arriba;

  public final CheckBox ChWF;

  public final Button CmdIniIni;

  public final EditText TxtIniPas;

  public final EditText TxtIniUsu;

  /**
   * Private, so bind is the only way to build an instance, and every field set here is non-null.
   */
  private ActivityFrmInicioBinding(ScrollView rootView, RelativeLayout Arriba, CheckBox ChWF,
      Button CmdIniIni, EditText TxtIniPas, EditText TxtIniUsu) {
    this.rootView = rootView;
    this.Arriba = Arriba;
    this.ChWF = ChWF;
    this.CmdIniIni = CmdIniIni;
    this.TxtIniPas = TxtIniPas;
    this.TxtIniUsu = TxtIniUsu;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityFrmInicioBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  public static ActivityFrmInicioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but with false so that attachment
    // happens only through the explicit addView below; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_frm_inicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFrmInicioBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      RelativeLayout Arriba = ViewBindings.findChildViewById(rootView, R.id.Arriba);
      if (Arriba == null) {
        id = R.id.Arriba;
        break missingId;
      }

      CheckBox ChWF = ViewBindings.findChildViewById(rootView, R.id.ChWF);
      if (ChWF == null) {
        id = R.id.ChWF;
        break missingId;
      }

      // CmdIniIni is looked up by R.id.CmdIni_Ini; field names drop the underscore of the id.
      Button CmdIniIni = ViewBindings.findChildViewById(rootView, R.id.CmdIni_Ini);
      if (CmdIniIni == null) {
        id = R.id.CmdIni_Ini;
        break missingId;
      }

      EditText TxtIniPas = ViewBindings.findChildViewById(rootView, R.id.TxtIni_Pas);
      if (TxtIniPas == null) {
        id = R.id.TxtIni_Pas;
        break missingId;
      }

      EditText TxtIniUsu = ViewBindings.findChildViewById(rootView, R.id.TxtIni_Usu);
      if (TxtIniUsu == null) {
        id = R.id.TxtIni_Usu;
        break missingId;
      }

      return new ActivityFrmInicioBinding((ScrollView) rootView, Arriba, ChWF, CmdIniIni, TxtIniPas,
          TxtIniUsu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
