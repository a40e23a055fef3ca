/*
 * Holds typed references to the views of the frm_stock_consultar layout: a ScrollView root, one
 * TableLayout, one WebView, five TableRows and seventeen TextViews. Callers either call inflate,
 * which inflates the layout and hands the tree to bind, or call bind directly on a tree they
 * already inflated. bind resolves all 24 ids in a fixed order and calls the private constructor
 * only when every lookup succeeded, so a returned instance never holds a null view. All fields are
 * final and set once, so an instance belongs to exactly one inflated tree and does not follow a
 * later re-inflation.
 */
package com.example.lq2025.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lq2025.R;

public final class FrmStockConsultarBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableLayout MiTabla;

  @NonNull
  public final TextView TxtCFTitX;

  @NonNull
  public final TextView TxtCFTitXaa;

  @NonNull
  public final TextView TxtCFTitXb;

  @NonNull
  public final TextView TxtCFTitXc;

  @NonNull
  public final TextView TxtCFTitXe;

  @NonNull
  public final TextView TxtCFTitXf;

  @NonNull
  public final TextView TxtCFTitXh;

  @NonNull
  public final TextView TxtCFTitXi;

  @NonNull
  public final TextView TxtCFTitXy;

  @NonNull
  public final TextView TxtCFTitXz;

  @NonNull
  public final TextView TxtCSCOD;

  @NonNull
  public final TextView TxtCSDES;

  @NonNull
  public final TextView TxtCSENT;

  @NonNull
  public final TextView TxtCSPIE;

  @NonNull
  public final TextView TxtCSPRE;

  @NonNull
  public final TextView TxtCSSEP;

  @NonNull
  public final TextView TxtCSSTO;

  @NonNull
  public final WebView Web1;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow1a;

  @NonNull
  public final TableRow tableRow1d;

  @NonNull
  public final TableRow tableRow1g;

  @NonNull
  public final TableRow tableRow1x;

  /**
   * Called only from bind after all lookups succeeded; it stores each argument as given, in the
   * same order as the field declarations.
   */
  private FrmStockConsultarBinding(@NonNull ScrollView rootView, @NonNull TableLayout MiTabla,
      @NonNull TextView TxtCFTitX, @NonNull TextView TxtCFTitXaa, @NonNull TextView TxtCFTitXb,
      @NonNull TextView TxtCFTitXc, @NonNull TextView TxtCFTitXe, @NonNull TextView TxtCFTitXf,
      @NonNull TextView TxtCFTitXh, @NonNull TextView TxtCFTitXi, @NonNull TextView TxtCFTitXy,
      @NonNull TextView TxtCFTitXz, @NonNull TextView TxtCSCOD, @NonNull TextView TxtCSDES,
      @NonNull TextView TxtCSENT, @NonNull TextView TxtCSPIE, @NonNull TextView TxtCSPRE,
      @NonNull TextView TxtCSSEP, @NonNull TextView TxtCSSTO, @NonNull WebView Web1,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow1a, @NonNull TableRow tableRow1d,
      @NonNull TableRow tableRow1g, @NonNull TableRow tableRow1x) {
    this.rootView = rootView;
    this.MiTabla = MiTabla;
    this.TxtCFTitX = TxtCFTitX;
    this.TxtCFTitXaa = TxtCFTitXaa;
    this.TxtCFTitXb = TxtCFTitXb;
    this.TxtCFTitXc = TxtCFTitXc;
    this.TxtCFTitXe = TxtCFTitXe;
    this.TxtCFTitXf = TxtCFTitXf;
    this.TxtCFTitXh = TxtCFTitXh;
    this.TxtCFTitXi = TxtCFTitXi;
    this.TxtCFTitXy = TxtCFTitXy;
    this.TxtCFTitXz = TxtCFTitXz;
    this.TxtCSCOD = TxtCSCOD;
    this.TxtCSDES = TxtCSDES;
    this.TxtCSENT = TxtCSENT;
    this.TxtCSPIE = TxtCSPIE;
    this.TxtCSPRE = TxtCSPRE;
    this.TxtCSSEP = TxtCSSEP;
    this.TxtCSSTO = TxtCSSTO;
    this.Web1 = Web1;
    this.tableRow1 = tableRow1;
    this.tableRow1a = tableRow1a;
    this.tableRow1d = tableRow1d;
    this.tableRow1g = tableRow1g;
    this.tableRow1x = tableRow1x;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrmStockConsultarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and the inflater has no parent from which to
    // derive its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrmStockConsultarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only for layout params and returns the layout
    // root itself; with true it would return the parent, which bind could not use as the root.
    View root = inflater.inflate(R.layout.frm_stock_consultar, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from frm_stock_consultar, not only one built by inflate; rootView
   * must be the layout's root itself, since it is cast, not searched for.
   */
  @NonNull
  public static FrmStockConsultarBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so at a break id names exactly the view that was
      // absent. Example: if TxtCF_TitXb is missing, MiTabla, TxtCF_TitX and TxtCF_TitXaa are
      // found, id becomes R.id.TxtCF_TitXb, the break leaves the block, and the message names that
      // id.
      id = R.id.MiTabla;
      TableLayout MiTabla = ViewBindings.findChildViewById(rootView, id);
      if (MiTabla == null) {
        break missingId;
      }

      id = R.id.TxtCF_TitX;
      TextView TxtCFTitX = ViewBindings.findChildViewById(rootView, id);
      if (TxtCFTitX == null) {
        break missingId;
      }

      id = R.id.TxtCF_TitXaa;
      TextView TxtCFTitXaa = ViewBindings.findChildViewById(rootView, id);
      if (TxtCFTitXaa == null) {
        break missingId;
      }

      id = R.id.TxtCF_TitXb;
      TextView TxtCFTitXb = ViewBindings.findChildViewById(rootView, id);
      if (TxtCFTitXb == null) {
        break missingId;
      }

      id = R.id.TxtCF_TitXc;
      TextView TxtCFTitXc = ViewBindings.findChildViewById(rootView, id);
      if (TxtCFTitXc == null) {
        break missingId;
      }

      id = R.id.TxtCF_TitXe;
      TextView TxtCFTitXe = ViewBindings.findChildViewById(rootView, id);
      if (TxtCFTitXe == null) {
        break missingId;
      }

      id = R.id.TxtCF_TitXf;
      TextView TxtCFTitXf = ViewBindings.findChildViewById(rootView, id);
      if (TxtCFTitXf == null) {
        break missingId;
      }

      id = R.id.TxtCF_TitXh;
      TextView TxtCFTitXh = ViewBindings.findChildViewById(rootView, id);
      if (TxtCFTitXh == null) {
        break missingId;
      }

      id = R.id.TxtCF_TitXi;
      TextView TxtCFTitXi = ViewBindings.findChildViewById(rootView, id);
      if (TxtCFTitXi == null) {
        break missingId;
      }

      id = R.id.TxtCF_TitXy;
      TextView TxtCFTitXy = ViewBindings.findChildViewById(rootView, id);
      if (TxtCFTitXy == null) {
        break missingId;
      }

      id = R.id.TxtCF_TitXz;
      TextView TxtCFTitXz = ViewBindings.findChildViewById(rootView, id);
      if (TxtCFTitXz == null) {
        break missingId;
      }

      id = R.id.TxtCS_COD;
      TextView TxtCSCOD = ViewBindings.findChildViewById(rootView, id);
      if (TxtCSCOD == null) {
        break missingId;
      }

      id = R.id.TxtCS_DES;
      TextView TxtCSDES = ViewBindings.findChildViewById(rootView, id);
      if (TxtCSDES == null) {
        break missingId;
      }

      id = R.id.TxtCS_ENT;
      TextView TxtCSENT = ViewBindings.findChildViewById(rootView, id);
      if (TxtCSENT == null) {
        break missingId;
      }

      id = R.id.TxtCS_PIE;
      TextView TxtCSPIE = ViewBindings.findChildViewById(rootView, id);
      if (TxtCSPIE == null) {
        break missingId;
      }

      id = R.id.TxtCS_PRE;
      TextView TxtCSPRE = ViewBindings.findChildViewById(rootView, id);
      if (TxtCSPRE == null) {
        break missingId;
      }

      id = R.id.TxtCS_SEP;
      TextView TxtCSSEP = ViewBindings.findChildViewById(rootView, id);
      if (TxtCSSEP == null) {
        break missingId;
      }

      id = R.id.TxtCS_STO;
      TextView TxtCSSTO = ViewBindings.findChildViewById(rootView, id);
      if (TxtCSSTO == null) {
        break missingId;
      }

      // The WebView is only found here; nothing in this class configures it or loads content into
      // it.
      id = R.id.Web1;
      WebView Web1 = ViewBindings.findChildViewById(rootView, id);
      if (Web1 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow1a;
      TableRow tableRow1a = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1a == null) {
        break missingId;
      }

      id = R.id.tableRow1d;
      TableRow tableRow1d = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1d == null) {
        break missingId;
      }

      id = R.id.tableRow1g;
      TableRow tableRow1g = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1g == null) {
        break missingId;
      }

      id = R.id.tableRow1x;
      TableRow tableRow1x = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1x == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view; the cast throws ClassCastException if
      // the root is not a ScrollView.
      return new FrmStockConsultarBinding((ScrollView) rootView, MiTabla, TxtCFTitX, TxtCFTitXaa,
          TxtCFTitXb, TxtCFTitXc, TxtCFTitXe, TxtCFTitXf, TxtCFTitXh, TxtCFTitXi, TxtCFTitXy,
          TxtCFTitXz, TxtCSCOD, TxtCSDES, TxtCSENT, TxtCSPIE, TxtCSPRE, TxtCSSEP, TxtCSSTO, Web1,
          tableRow1, tableRow1a, tableRow1d, tableRow1g, tableRow1x);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message shows
    // which view is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return contract; callers cannot
    // use bind as an optional lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
