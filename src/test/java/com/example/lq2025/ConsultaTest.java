/*
 * Tests the proforma query screen: searching, opening a found proforma and copying one. Each test
 * logs in through the start screen, reaches the query screen from the menu and acts through the
 * Prueba helpers, which click a view, idle the main looper and then build the activity the click
 * started. Row counts and texts depend on the data held by the ServidorProformas server that
 * Prueba starts before each test. State that outlives a screen, such as the filter box and the
 * edit rights of a proforma, is checked on freshly opened screens.
 */
package com.example.lq2025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;

/** Jobs 6 to 8: find, open and copy proformas. */
public class ConsultaTest extends Prueba {

  @Test
  public void buscaProformasYRecuerdaElFiltro() throws Exception {
    // The query screen fills its date field from Singleton.APK_FE, which the login has just set.
    Frm_Menu m = entrar("ANA", "ana123");
    Frm_Proforma_Consultar c = consulta(m);
    assertEquals(Singleton.getInstance().APK_FE, texto(c, R.id.TxtProC_Fec));
    // buscar also clears the date field, so an empty client leaves every search field empty, and
    // the screen shows a message instead of searching.
    buscar(c, "");
    assertEquals("Para buscar ingrese por lo menos un caracter en uno de los campos", mensaje());
    // Two proformas match lima. Row 1 can only be read after fila measures and lays out the list
    // on a tall screen.
    buscar(c, "lima");
    assertEquals(2, filas(c, R.id.LvPCon_Lis));
    View f = fila(c, R.id.LvPCon_Lis, 1);
    // A row joins the number, client, total and two user columns. Here both user columns hold the
    // other login, not the one that searched.
    assertEquals("002-1 MUEBLES LIMA SRL 15.00 LUIS LUIS ROJAS", texto(f, R.id.txt_z_num) + " "
        + texto(f, R.id.txt_z_cli) + " " + texto(f, R.id.txt_z_tot) + " " + texto(f, R.id.txt_y_usu)
        + " " + texto(f, R.id.txt_y_ven));
    // With ChProC_Fil checked, the same search keeps only one of the two rows, 001-3.
    clic(c, R.id.ChProC_Fil);
    buscar(c, "lima");
    assertEquals(1, filas(c, R.id.LvPCon_Lis));
    assertEquals("001-3", texto(fila(c, R.id.LvPCon_Lis, 0), R.id.txt_z_num));
    // A newly opened query screen shows the box still checked, so the choice outlives the screen.
    // The last click sets it back.
    assertTrue(((CheckBox) consulta(m).findViewById(R.id.ChProC_Fil)).isChecked());
    clic(c, R.id.ChProC_Fil);
  }

  @Test
  public void abreUnaProformaSegunLosDerechos() throws Exception {
    // Opening with cmd_z_ok a proforma created by this login loads its header, two items, the
    // 255.40 total and the chosen company. The save button then reads Modificar, not Guardar.
    Frm_Proforma p = proforma("ANA", "ana123", "comercial", R.id.cmd_z_ok);
    assertEquals("001 1 20123456789 COMERCIAL PEÑA SAC CREDITO", texto(p, R.id.TxtPro_Ser) + " "
        + texto(p, R.id.TxtPro_Num) + " " + texto(p, R.id.TxtPro_Ruc) + " "
        + texto(p, R.id.TxtPro_Cli) + " " + texto(p, R.id.CmdPro_Tip));
    assertEquals(2, filas(p, R.id.LvProforma));
    assertEquals("255.40", texto(p, R.id.TxtPro_Tot));
    assertEquals("LQ SAC", ((Spinner) p.findViewById(R.id.CboPro_Cue)).getSelectedItem());
    assertEquals("Modificar", texto(p, R.id.CmdPro_Gua));
    for (int id : new int[] {R.id.CmdPro_Gua, R.id.CmdPro_Anu, R.id.CmdPro_Eli, R.id.CmdPro_Imp}) {
      assertTrue(p.findViewById(id).isEnabled());
    }
    // The same login opens a proforma that belongs to another user, and all four actions come
    // disabled. The rights therefore follow the proforma, not only the login.
    Frm_Proforma ajena = proforma("ANA", "ana123", "perez", R.id.cmd_z_ok);
    assertEquals("JUAN PEREZ", texto(ajena, R.id.TxtPro_Cli));
    for (int id : new int[] {R.id.CmdPro_Gua, R.id.CmdPro_Anu, R.id.CmdPro_Eli, R.id.CmdPro_Imp}) {
      assertFalse(ajena.findViewById(id).isEnabled());
    }
  }

  @Test
  public void copiaUnaProforma() throws Exception {
    // A copy keeps the items but clears the number, turns the button back to Guardar and checks
    // automatic numbering, so saving it creates a new proforma.
    Frm_Proforma p = proforma("ANA", "ana123", "comercial", R.id.cmd_z_co);
    assertEquals(2, filas(p, R.id.LvProforma));
    assertEquals("Guardar", texto(p, R.id.CmdPro_Gua));
    assertEquals("", texto(p, R.id.TxtPro_Num));
    assertTrue(((CheckBox) p.findViewById(R.id.ChPro_Aut)).isChecked());
  }

  /** bi isn't 0: an authorising user's password is asked, and a wrong one is refused. */
  @Test
  public void copiarLaAjenaPideAutorizacion() throws Exception {
    Frm_Proforma_Consultar c = consulta(entrar("ANA", "ana123"));
    buscar(c, "perez");
    View f = fila(c, R.id.LvPCon_Lis, 0);
    // On another user's row the copy button opens a dialog instead of a screen. Its spinner offers
    // the one authorising user loaded at login.
    clic(f, R.id.cmd_z_co);
    assertEquals("JEFE", enDialogo(Spinner.class, 0).getSelectedItem());
    enDialogo(EditText.class, 0).setText("mala");
    responder(true);
    assertEquals("Usuario o password de autorizacion incorrecto", mensaje());
    // The wrong password starts no screen, so the button is clicked again to reopen the dialog.
    clic(f, R.id.cmd_z_co);
    enDialogo(EditText.class, 0).setText("jefe123");
    responder(true);
    // With the right password the copy opens and holds the single item P200 of that proforma.
    Frm_Proforma p = siguiente(c, Frm_Proforma.class);
    assertEquals(1, filas(p, R.id.LvProforma));
    assertEquals("P200", texto(fila(p, R.id.LvProforma, 0), R.id.txt_c_cod));
  }
}
