/*
 * Gives typed, final references to the views of the frm_proforma layout, so callers reach each
 * widget without doing their own lookups. A binding is made in one of two ways. The inflate
 * methods inflate the layout and pass the new root to bind, or a caller can call bind directly on
 * a root it has already inflated. bind resolves every required view before it calls the private
 * constructor, so a binding that is returned has no null fields. If any view is missing, bind
 * throws instead of returning a partial binding. getRoot hands back the root LinearLayout that the
 * views were found under.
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
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lq2025.R;

public final class FrmProformaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Widget fields drop the underscore of their layout ids, so this one is bound from
   * R.id.CboPro_Cue and CmdProAdd from R.id.CmdPro_Add; search the layout by the underscored id.
   */
  @NonNull
  public final Spinner CboProCue;

  @NonNull
  public final Spinner CboProTie;

  @NonNull
  public final CheckBox ChProAut;

  @NonNull
  public final Button CmdProAdd;

  @NonNull
  public final Button CmdProAnu;

  @NonNull
  public final Button CmdProCli;

  @NonNull
  public final Button CmdProEli;

  @NonNull
  public final Button CmdProGua;

  @NonNull
  public final Button CmdProImp;

  @NonNull
  public final Button CmdProNue;

  @NonNull
  public final Button CmdProRuc;

  @NonNull
  public final Button CmdProSel;

  @NonNull
  public final Button CmdProSto;

  @NonNull
  public final Button CmdProTip;

  @NonNull
  public final ListView LvProforma;

  /**
   * Table and row fields keep their layout id unchanged (R.id.MiTabla, R.id.tableRow1A and so on),
   * unlike the widget fields above.
   */
  @NonNull
  public final TableLayout MiTabla;

  @NonNull
  public final TableLayout MiTablaA;

  @NonNull
  public final TableLayout MiTablaX;

  @NonNull
  public final TableLayout MiTablaY;

  @NonNull
  public final TableLayout MiTablaZ;

  @NonNull
  public final EditText TxtProCan;

  @NonNull
  public final EditText TxtProCli;

  @NonNull
  public final EditText TxtProCod;

  @NonNull
  public final EditText TxtProDes;

  @NonNull
  public final EditText TxtProFec;

  @NonNull
  public final EditText TxtProImp;

  @NonNull
  public final EditText TxtProNum;

  @NonNull
  public final EditText TxtProPie;

  @NonNull
  public final EditText TxtProPre;

  @NonNull
  public final EditText TxtProRuc;

  @NonNull
  public final EditText TxtProSer;

  @NonNull
  public final EditText TxtProTor;

  @NonNull
  public final EditText TxtProTot;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow1A;

  @NonNull
  public final TableRow tableRow1X;

  @NonNull
  public final TableRow tableRow1Y;

  @NonNull
  public final TableRow tableRow1Z;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow2A;

  @NonNull
  public final TableRow tableRow2X;

  @NonNull
  public final TableRow tableRow2Y;

  @NonNull
  public final TableRow tableRow2Z;

  /**
   * Private, so bind is the only way to obtain an instance; it only stores views that bind has
   * already found non-null, in the exact parameter order bind passes them.
   */
  private FrmProformaBinding(@NonNull LinearLayout rootView, @NonNull Spinner CboProCue,
      @NonNull Spinner CboProTie, @NonNull CheckBox ChProAut, @NonNull Button CmdProAdd,
      @NonNull Button CmdProAnu, @NonNull Button CmdProCli, @NonNull Button CmdProEli,
      @NonNull Button CmdProGua, @NonNull Button CmdProImp, @NonNull Button CmdProNue,
      @NonNull Button CmdProRuc, @NonNull Button CmdProSel, @NonNull Button CmdProSto,
      @NonNull Button CmdProTip, @NonNull ListView LvProforma, @NonNull TableLayout MiTabla,
      @NonNull TableLayout MiTablaA, @NonNull TableLayout MiTablaX, @NonNull TableLayout MiTablaY,
      @NonNull TableLayout MiTablaZ, @NonNull EditText TxtProCan, @NonNull EditText TxtProCli,
      @NonNull EditText TxtProCod, @NonNull EditText TxtProDes, @NonNull EditText TxtProFec,
      @NonNull EditText TxtProImp, @NonNull EditText TxtProNum, @NonNull EditText TxtProPie,
      @NonNull EditText TxtProPre, @NonNull EditText TxtProRuc, @NonNull EditText TxtProSer,
      @NonNull EditText TxtProTor, @NonNull EditText TxtProTot, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow1A, @NonNull TableRow tableRow1X, @NonNull TableRow tableRow1Y,
      @NonNull TableRow tableRow1Z, @NonNull TableRow tableRow2, @NonNull TableRow tableRow2A,
      @NonNull TableRow tableRow2X, @NonNull TableRow tableRow2Y, @NonNull TableRow tableRow2Z) {
    this.rootView = rootView;
    this.CboProCue = CboProCue;
    this.CboProTie = CboProTie;
    this.ChProAut = ChProAut;
    this.CmdProAdd = CmdProAdd;
    this.CmdProAnu = CmdProAnu;
    this.CmdProCli = CmdProCli;
    this.CmdProEli = CmdProEli;
    this.CmdProGua = CmdProGua;
    this.CmdProImp = CmdProImp;
    this.CmdProNue = CmdProNue;
    this.CmdProRuc = CmdProRuc;
    this.CmdProSel = CmdProSel;
    this.CmdProSto = CmdProSto;
    this.CmdProTip = CmdProTip;
    this.LvProforma = LvProforma;
    this.MiTabla = MiTabla;
    this.MiTablaA = MiTablaA;
    this.MiTablaX = MiTablaX;
    this.MiTablaY = MiTablaY;
    this.MiTablaZ = MiTablaZ;
    this.TxtProCan = TxtProCan;
    this.TxtProCli = TxtProCli;
    this.TxtProCod = TxtProCod;
    this.TxtProDes = TxtProDes;
    this.TxtProFec = TxtProFec;
    this.TxtProImp = TxtProImp;
    this.TxtProNum = TxtProNum;
    this.TxtProPie = TxtProPie;
    this.TxtProPre = TxtProPre;
    this.TxtProRuc = TxtProRuc;
    this.TxtProSer = TxtProSer;
    this.TxtProTor = TxtProTor;
    this.TxtProTot = TxtProTot;
    this.tableRow1 = tableRow1;
    this.tableRow1A = tableRow1A;
    this.tableRow1X = tableRow1X;
    this.tableRow1Y = tableRow1Y;
    this.tableRow1Z = tableRow1Z;
    this.tableRow2 = tableRow2;
    this.tableRow2A = tableRow2A;
    this.tableRow2X = tableRow2X;
    this.tableRow2Y = tableRow2Y;
    this.tableRow2Z = tableRow2Z;
  }

  /**
   * Returns the same root on every call; the binding never replaces it after construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout's root layout_* attributes get no parent
   * to turn into layout params until the root is added somewhere.
   */
  @NonNull
  public static FrmProformaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrmProformaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, because inflate would otherwise return the parent rather
    // than the new root. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.frm_proforma, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout that lacks a required id fails here
    // with the same exception.
    return bind(root);
  }

  /**
   * Accepts any view tree built from frm_proforma. Its root must be a LinearLayout, and each bound
   * id must exist somewhere below it.
   */
  @NonNull
  public static FrmProformaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // This is a labelled block: every failed lookup breaks past the return to the throw after the
    // block, and id still holds the id that failed. For example, if CboPro_Cue is found but
    // CboPro_Tie is not, id equals R.id.CboPro_Tie, the later lookups never run, and the message
    // names that id.
    missingId: {
      id = R.id.CboPro_Cue;
      // findChildViewById returns null when no view with this id is found under rootView; null is
      // the only failure checked.
      Spinner CboProCue = ViewBindings.findChildViewById(rootView, id);
      if (CboProCue == null) {
        break missingId;
      }

      id = R.id.CboPro_Tie;
      Spinner CboProTie = ViewBindings.findChildViewById(rootView, id);
      if (CboProTie == null) {
        break missingId;
      }

      id = R.id.ChPro_Aut;
      CheckBox ChProAut = ViewBindings.findChildViewById(rootView, id);
      if (ChProAut == null) {
        break missingId;
      }

      id = R.id.CmdPro_Add;
      Button CmdProAdd = ViewBindings.findChildViewById(rootView, id);
      if (CmdProAdd == null) {
        break missingId;
      }

      id = R.id.CmdPro_Anu;
      Button CmdProAnu = ViewBindings.findChildViewById(rootView, id);
      if (CmdProAnu == null) {
        break missingId;
      }

      id = R.id.CmdPro_Cli;
      Button CmdProCli = ViewBindings.findChildViewById(rootView, id);
      if (CmdProCli == null) {
        break missingId;
      }

      id = R.id.CmdPro_Eli;
      Button CmdProEli = ViewBindings.findChildViewById(rootView, id);
      if (CmdProEli == null) {
        break missingId;
      }

      id = R.id.CmdPro_Gua;
      Button CmdProGua = ViewBindings.findChildViewById(rootView, id);
      if (CmdProGua == null) {
        break missingId;
      }

      id = R.id.CmdPro_Imp;
      Button CmdProImp = ViewBindings.findChildViewById(rootView, id);
      if (CmdProImp == null) {
        break missingId;
      }

      id = R.id.CmdPro_Nue;
      Button CmdProNue = ViewBindings.findChildViewById(rootView, id);
      if (CmdProNue == null) {
        break missingId;
      }

      id = R.id.CmdPro_Ruc;
      Button CmdProRuc = ViewBindings.findChildViewById(rootView, id);
      if (CmdProRuc == null) {
        break missingId;
      }

      id = R.id.CmdPro_Sel;
      Button CmdProSel = ViewBindings.findChildViewById(rootView, id);
      if (CmdProSel == null) {
        break missingId;
      }

      id = R.id.CmdPro_Sto;
      Button CmdProSto = ViewBindings.findChildViewById(rootView, id);
      if (CmdProSto == null) {
        break missingId;
      }

      id = R.id.CmdPro_Tip;
      Button CmdProTip = ViewBindings.findChildViewById(rootView, id);
      if (CmdProTip == null) {
        break missingId;
      }

      id = R.id.LvProforma;
      ListView LvProforma = ViewBindings.findChildViewById(rootView, id);
      if (LvProforma == null) {
        break missingId;
      }

      // If an id is duplicated in the layout, this returns a single match for it, so only one of
      // those views is bound.
      id = R.id.MiTabla;
      TableLayout MiTabla = ViewBindings.findChildViewById(rootView, id);
      if (MiTabla == null) {
        break missingId;
      }

      id = R.id.MiTablaA;
      TableLayout MiTablaA = ViewBindings.findChildViewById(rootView, id);
      if (MiTablaA == null) {
        break missingId;
      }

      id = R.id.MiTablaX;
      TableLayout MiTablaX = ViewBindings.findChildViewById(rootView, id);
      if (MiTablaX == null) {
        break missingId;
      }

      id = R.id.MiTablaY;
      TableLayout MiTablaY = ViewBindings.findChildViewById(rootView, id);
      if (MiTablaY == null) {
        break missingId;
      }

      id = R.id.MiTablaZ;
      TableLayout MiTablaZ = ViewBindings.findChildViewById(rootView, id);
      if (MiTablaZ == null) {
        break missingId;
      }

      id = R.id.TxtPro_Can;
      EditText TxtProCan = ViewBindings.findChildViewById(rootView, id);
      if (TxtProCan == null) {
        break missingId;
      }

      id = R.id.TxtPro_Cli;
      EditText TxtProCli = ViewBindings.findChildViewById(rootView, id);
      if (TxtProCli == null) {
        break missingId;
      }

      id = R.id.TxtPro_Cod;
      EditText TxtProCod = ViewBindings.findChildViewById(rootView, id);
      if (TxtProCod == null) {
        break missingId;
      }

      id = R.id.TxtPro_Des;
      EditText TxtProDes = ViewBindings.findChildViewById(rootView, id);
      if (TxtProDes == null) {
        break missingId;
      }

      id = R.id.TxtPro_Fec;
      EditText TxtProFec = ViewBindings.findChildViewById(rootView, id);
      if (TxtProFec == null) {
        break missingId;
      }

      id = R.id.TxtPro_Imp;
      EditText TxtProImp = ViewBindings.findChildViewById(rootView, id);
      if (TxtProImp == null) {
        break missingId;
      }

      id = R.id.TxtPro_Num;
      EditText TxtProNum = ViewBindings.findChildViewById(rootView, id);
      if (TxtProNum == null) {
        break missingId;
      }

      id = R.id.TxtPro_Pie;
      EditText TxtProPie = ViewBindings.findChildViewById(rootView, id);
      if (TxtProPie == null) {
        break missingId;
      }

      id = R.id.TxtPro_Pre;
      EditText TxtProPre = ViewBindings.findChildViewById(rootView, id);
      if (TxtProPre == null) {
        break missingId;
      }

      id = R.id.TxtPro_Ruc;
      EditText TxtProRuc = ViewBindings.findChildViewById(rootView, id);
      if (TxtProRuc == null) {
        break missingId;
      }

      id = R.id.TxtPro_Ser;
      EditText TxtProSer = ViewBindings.findChildViewById(rootView, id);
      if (TxtProSer == null) {
        break missingId;
      }

      id = R.id.TxtPro_Tor;
      EditText TxtProTor = ViewBindings.findChildViewById(rootView, id);
      if (TxtProTor == null) {
        break missingId;
      }

      id = R.id.TxtPro_Tot;
      EditText TxtProTot = ViewBindings.findChildViewById(rootView, id);
      if (TxtProTot == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow1A;
      TableRow tableRow1A = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1A == null) {
        break missingId;
      }

      id = R.id.tableRow1X;
      TableRow tableRow1X = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1X == null) {
        break missingId;
      }

      id = R.id.tableRow1Y;
      TableRow tableRow1Y = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1Y == null) {
        break missingId;
      }

      id = R.id.tableRow1Z;
      TableRow tableRow1Z = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1Z == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow2A;
      TableRow tableRow2A = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2A == null) {
        break missingId;
      }

      id = R.id.tableRow2X;
      TableRow tableRow2X = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2X == null) {
        break missingId;
      }

      id = R.id.tableRow2Y;
      TableRow tableRow2Y = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2Y == null) {
        break missingId;
      }

      id = R.id.tableRow2Z;
      TableRow tableRow2Z = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2Z == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument is non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout, even though all children were found.
      return new FrmProformaBinding((LinearLayout) rootView, CboProCue, CboProTie, ChProAut,
          CmdProAdd, CmdProAnu, CmdProCli, CmdProEli, CmdProGua, CmdProImp, CmdProNue, CmdProRuc,
          CmdProSel, CmdProSto, CmdProTip, LvProforma, MiTabla, MiTablaA, MiTablaX, MiTablaY,
          MiTablaZ, TxtProCan, TxtProCli, TxtProCod, TxtProDes, TxtProFec, TxtProImp, TxtProNum,
          TxtProPie, TxtProPre, TxtProRuc, TxtProSer, TxtProTor, TxtProTot, tableRow1, tableRow1A,
          tableRow1X, tableRow1Y, tableRow1Z, tableRow2, tableRow2A, tableRow2X, tableRow2Y,
          tableRow2Z);
    }
    // Turns the failing int id back into its full resource name, in package:type/entry form, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block; a layout out of step with this
    // class fails here at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
