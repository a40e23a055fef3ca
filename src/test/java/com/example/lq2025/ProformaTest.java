/*
 * Drives the proforma screen from start to end: starting a proforma from the menu, picking clients
 * and products, adding, editing and removing items, then saving, annulling, deleting, printing and
 * leaving. The selection screens are started for a result. elegir builds such a screen and stores
 * in seleccion a Runnable that hands its result back, and the caller must run it after clicking a
 * row. The helpers stack up: lista uses nueva and agregar, agregar uses elegirProducto, and
 * elegirProducto uses elegir. Several tests open a fresh screen to show that the item list is kept
 * beyond the screen that changed it.
 */
package com.example.lq2025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import servidor.ServidorProformas;

/** Jobs 9 to 22: writing, saving, annulling, deleting and printing a proforma. */
public class ProformaTest extends Prueba {

  /** Opens a selection screen from the proforma and hands its result back, as the host does. */
  static <T extends Activity> T elegir(Frm_Proforma p, int boton, Class<T> c) {
    clic(p, boton);
    // The click must have started an activity for a result. This call takes that activity off the
    // queue, so a second call would not see it again.
    ShadowActivity.IntentForResult r = shadowOf(p).getNextStartedActivityForResult();
    // Comparing the class name fails early if the button opens a screen other than the one
    // expected.
    assertEquals(c.getName(), r.intent.getComponent().getClassName());
    T s = Robolectric.buildActivity(c, r.intent).setup().get();
    // The result code and intent are read when seleccion runs, not now, because the selection
    // screen sets them only after a row is clicked.
    seleccion = () -> shadowOf(p).receiveResult(r.intent, shadowOf(s).getResultCode(),
        shadowOf(s).getResultIntent());
    return s;
  }

  /**
   * Holds the delivery for the last selection screen built by elegir. Each call replaces it.
   */
  static Runnable seleccion;

  static void elegirProducto(Frm_Proforma p, String codigo) {
    // The search takes the first row it finds, so a code that matches several products gets the
    // first one listed.
    Frm_Productos_Seleccionar s = elegir(p, R.id.CmdPro_Sel, Frm_Productos_Seleccionar.class);
    escribir(s, R.id.TxtPS_Cod, codigo);
    clic(s, R.id.CmdPS_Bus);
    clic(fila(s, R.id.LvPro_Sel, 0), R.id.cmd_b_ok);
    seleccion.run();
  }

  static void agregar(Frm_Proforma p, String codigo, String cantidad) {
    elegirProducto(p, codigo);
    // The quantity is typed after the selection is delivered, into the fields the chosen product
    // has just filled. Add then checks it.
    escribir(p, R.id.TxtPro_Can, cantidad);
    clic(p, R.id.CmdPro_Add);
  }

  static void guardar(Frm_Proforma p) {
    clic(p, R.id.CmdPro_Gua);
    responder(true);
  }

  /** A new proforma of ANA's with one item and a client, ready to save. */
  static Frm_Proforma lista(Frm_Menu m) {
    // One item, P300 × 2, and a client found by an 11-digit RUC meet every save rule.
    // reglasAlGuardar breaks those rules one at a time.
    Frm_Proforma p = nueva(m);
    agregar(p, "P300", "2");
    escribir(p, R.id.TxtPro_Ruc, "20123456789");
    clic(p, R.id.CmdPro_Ruc);
    return p;
  }

  static boolean habilitado(Activity a, int id) {
    return a.findViewById(id).isEnabled();
  }

  @Test
  public void empiezaUnaProformaYRecuperaLaLista() throws Exception {
    Frm_Menu m = entrar("LUIS", "luis123");
    Frm_Proforma_Consultar c = consulta(m);
    buscar(c, "lima");
    // The other login first copies a proforma, which puts one item in the list before nueva runs.
    clic(fila(c, R.id.LvPCon_Lis, 1), R.id.cmd_z_co);
    siguiente(c, Frm_Proforma.class);
    Frm_Proforma p = nueva(m);
    // A new proforma shows today's date as dd-MM-yyyy and starts with automatic numbering, the
    // serie locked and, for this login, TIENDA 2.
    assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), texto(p, R.id.TxtPro_Fec));
    assertTrue(((CheckBox) p.findViewById(R.id.ChPro_Aut)).isChecked());
    assertFalse(habilitado(p, R.id.TxtPro_Ser));
    assertEquals("TIENDA 2", ((Spinner) p.findViewById(R.id.CboPro_Tie)).getSelectedItem());
    // The copied item is still listed on the new screen. CmdPro_Nue empties the list for this
    // screen and for the next new one.
    assertEquals(1, filas(p, R.id.LvProforma));
    clic(p, R.id.CmdPro_Nue);
    assertEquals(0, filas(p, R.id.LvProforma));
    assertEquals(0, filas(nueva(m), R.id.LvProforma));
  }

  @Test
  public void buscaAlClientePorRuc() throws Exception {
    Frm_Proforma p = nueva(entrar("ANA", "ana123"));
    // Three digits fail before any lookup, because only 8 (DNI) or 11 (RUC) digits pass.
    escribir(p, R.id.TxtPro_Ruc, "123");
    clic(p, R.id.CmdPro_Ruc);
    assertEquals("El numero de ruc o dni debe tener 8 o 11 digitos", mensaje());
    // Eleven digits pass the length rule, but no client has this number, so the second message is
    // shown.
    escribir(p, R.id.TxtPro_Ruc, "20000000000");
    clic(p, R.id.CmdPro_Ruc);
    assertEquals("El numero de ruc o dni no registrados", mensaje());
    escribir(p, R.id.TxtPro_Ruc, "20123456789");
    clic(p, R.id.CmdPro_Ruc);
    assertEquals("COMERCIAL PEÑA SAC", texto(p, R.id.TxtPro_Cli));
  }

  @Test
  public void eligeUnCliente() throws Exception {
    Frm_Proforma p = nueva(entrar("ANA", "ana123"));
    Frm_Clientes_Seleccionar s = elegir(p, R.id.CmdPro_Cli, Frm_Clientes_Seleccionar.class);
    // A search with every parameter empty is refused.
    clic(s, R.id.CmdCS_Bus);
    assertEquals("Para buscar ingrese por lo menos uno de los parametros", mensaje());
    // A name containing & still finds one row, so the & travels as part of the name and does not
    // split the query.
    escribir(s, R.id.TxtCS_Cli, "& hijos");
    clic(s, R.id.CmdCS_Bus);
    assertEquals(1, filas(s, R.id.LvCli_Sel));
    escribir(s, R.id.TxtCS_Cli, "perez");
    clic(s, R.id.CmdCS_Bus);
    // The first perez row is chosen, and delivering it fills the RUC and the name and sets the tag
    // 2 on the RUC field.
    clic(fila(s, R.id.LvCli_Sel, 0), R.id.cmd_a_ok);
    seleccion.run();
    assertEquals("12345678", texto(p, R.id.TxtPro_Ruc));
    assertEquals("JUAN PEREZ", texto(p, R.id.TxtPro_Cli));
    assertEquals("2", p.findViewById(R.id.TxtPro_Ruc).getTag());
  }

  @Test
  public void eligeUnProductoYCalculaElImporte() throws Exception {
    Frm_Proforma p = nueva(entrar("ANA", "ana123"));
    // The lowercase code still finds P300 at 1.20 and 12 pieces. The amount stays 0.000 until a
    // quantity is typed.
    elegirProducto(p, "p300");
    assertEquals("P300|CANTO PVC BLANCO|1.20|12|0.000", String.join("|", texto(p, R.id.TxtPro_Cod),
        texto(p, R.id.TxtPro_Des), texto(p, R.id.TxtPro_Pre), texto(p, R.id.TxtPro_Pie),
        texto(p, R.id.TxtPro_Imp)));
    // The amount is quantity × pieces × price, and typing alone recomputes it. With quantity 2 it
    // is 2 × 12 × 1.20 = 28.800; with price 2 it becomes 2 × 12 × 2 = 48.000.
    escribir(p, R.id.TxtPro_Can, "2");
    assertEquals("28.800", texto(p, R.id.TxtPro_Imp));
    escribir(p, R.id.TxtPro_Pre, "2");
    assertEquals("48.000", texto(p, R.id.TxtPro_Imp));
    // The stock button opens the stock screen for this code and its 12 pieces.
    clic(p, R.id.CmdPro_Sto);
    Frm_Stock_Consultar s = siguiente(p, Frm_Stock_Consultar.class);
    assertEquals("P300 12 100", texto(s, R.id.TxtCS_COD) + " " + texto(s, R.id.TxtCS_PIE) + " "
        + texto(s, R.id.TxtCS_STO));
  }

  @Test
  public void agregaUnItem() throws Exception {
    Frm_Menu m = entrar("ANA", "ana123");
    Frm_Proforma p = nueva(m);
    agregar(p, "P300", "2");
    assertEquals(1, filas(p, R.id.LvProforma));
    View f = fila(p, R.id.LvProforma, 0);
    // A row shows the item number, code, quantity, pieces, the price at three decimals and the
    // amount.
    assertEquals("1 P300 2 12 1.200 28.800", texto(f, R.id.txt_c_num) + " " + texto(f, R.id.txt_c_cod)
        + " " + texto(f, R.id.txt_c_can) + " " + texto(f, R.id.txt_c_pie) + " "
        + texto(f, R.id.txt_c_pre) + " " + texto(f, R.id.txt_c_imp));
    // The total has two decimals, and the code field is emptied for the next item.
    assertEquals("28.80", texto(p, R.id.TxtPro_Tot));
    assertEquals("", texto(p, R.id.TxtPro_Cod));
    // A new screen of the same login lists the item, so an add outlives its screen.
    assertEquals(1, filas(nueva(m), R.id.LvProforma));
  }

  /** Pieces over the product's, quantity over stock less separated, price under list price. */
  @Test
  public void reglasAlAgregar() throws Exception {
    Frm_Proforma p = nueva(entrar("ANA", "ana123"));
    elegirProducto(p, "P300");
    // 13 pieces are more than the 12 of P300.
    escribir(p, R.id.TxtPro_Pie, "13");
    escribir(p, R.id.TxtPro_Can, "1");
    clic(p, R.id.CmdPro_Add);
    assertTrue(mensaje().startsWith("La cantidad asignada (13) de piezas no puede ser mayor a  (12)"));
    // P100 has stock 25 with 3 separated, so 23 is over the 22 that are free.
    elegirProducto(p, "P100");
    escribir(p, R.id.TxtPro_Can, "23");
    clic(p, R.id.CmdPro_Add);
    assertTrue(mensaje().startsWith("La cantidad asignada (23) no puede ser mayor al stock "
        + "(stock menos separado)  (22)"));
    escribir(p, R.id.TxtPro_Can, "1");
    // 100 is below the list price of P100, 120.50.
    escribir(p, R.id.TxtPro_Pre, "100");
    clic(p, R.id.CmdPro_Add);
    assertTrue(mensaje().startsWith("El precio asignado (100.000) no puede ser menor al precio de "
        + "lista (120.50)"));
    // None of the refused adds reached the list.
    assertEquals(0, filas(p, R.id.LvProforma));
    // A001 at price 1 and quantity 3 passes every rule and is added.
    elegirProducto(p, "A001");
    escribir(p, R.id.TxtPro_Can, "3");
    escribir(p, R.id.TxtPro_Pre, "1");
    clic(p, R.id.CmdPro_Add);
    assertEquals(1, filas(p, R.id.LvProforma));
  }

  @Test
  public void quitaUnItem() throws Exception {
    Frm_Proforma p = proforma("ANA", "ana123", "comercial", R.id.cmd_z_co);
    // The copy holds 2 × 120.50 = 241.00 in row 0 and 14.40 in P300. Removing row 0 renumbers P300
    // as 1 and leaves a total of 14.40.
    clic(fila(p, R.id.LvProforma, 0), R.id.cmd_c_eli);
    assertEquals(1, filas(p, R.id.LvProforma));
    View f = fila(p, R.id.LvProforma, 0);
    assertEquals("1 P300", texto(f, R.id.txt_c_num) + " " + texto(f, R.id.txt_c_cod));
    assertEquals("14.40", texto(p, R.id.TxtPro_Tot));
    // A new login's new screen shows one item, so the removal is kept too.
    assertEquals(1, filas(nueva(entrar("ANA", "ana123")), R.id.LvProforma));
  }

  /** Lowering pieces needs no authorising user; a session ended elsewhere gives a message. */
  @Test
  public void cambiaLaCantidadDeUnItem() throws Exception {
    Frm_Proforma p = proforma("ANA", "ana123", "comercial", R.id.cmd_z_co);
    // Clicking the quantity cell opens a dialog whose first EditText takes the new value. Lowering
    // a value needs no authorisation.
    clic(fila(p, R.id.LvProforma, 0), R.id.txt_c_can);
    enDialogo(EditText.class, 0).setText("1");
    responder(true);
    View f = fila(p, R.id.LvProforma, 0);
    // Quantity 1 gives 120.500, and the total becomes 255.40 − 241.00 + 120.50 = 134.90.
    assertEquals("1 120.500", texto(f, R.id.txt_c_can) + " " + texto(f, R.id.txt_c_imp));
    assertEquals("134.90", texto(p, R.id.TxtPro_Tot));
    // The pieces of P300 in row 1 drop from 12 to 6.
    clic(fila(p, R.id.LvProforma, 1), R.id.txt_c_pie);
    enDialogo(EditText.class, 0).setText("6");
    responder(true);
    assertEquals("6", texto(fila(p, R.id.LvProforma, 1), R.id.txt_c_pie));
    // A new screen shows quantity 1, so the change is kept beyond p.
    Frm_Proforma otra = nueva(entrar("ANA", "ana123"));
    assertEquals("1", texto(fila(otra, R.id.LvProforma, 0), R.id.txt_c_can));
    // Logging in again directly on the server ends p's session before the next edit.
    new URL("http://app-server.example/sistema/junio24.php?C=LG_2022_JUNIO&P1=ANA&P2=ana123")
        .openStream().close();
    clic(fila(p, R.id.LvProforma, 0), R.id.txt_c_can);
    // The dialog is confirmed without typing anything, and the ended session gives the generic
    // error.
    responder(true);
    assertEquals("Error desconocido al intentar modificar la cantidad", mensaje());
  }

  /** Raising quantity or pieces, or lowering the price, needs an authorising user. */
  @Test
  public void reglaDeAutorizacionAlEditar() throws Exception {
    Frm_Proforma p = proforma("ANA", "ana123", "comercial", R.id.cmd_z_co);
    View f = fila(p, R.id.LvProforma, 0);
    // The three cases raise the quantity of row 0 from 2 to 3, raise its pieces from 1 to 2, and
    // lower its price from 120.50 to 100.
    String[][] casos = {{"txt_c_can", "3", "Para asignar una cantidad mayor se requiere ingresar el usuario y password"},
        {"txt_c_pie", "2", "Para asignar una cantidad de piezas mayor se requiere ingresar el usuario y password"},
        {"txt_c_pre", "100", "Para asignar un precio menor se requiere ingresar el usuario y password"}};
    for (String[] caso : casos) {
      // Each id is looked up by its name, so one loop serves all three cells.
      int id = p.getResources().getIdentifier(caso[0], "id", p.getPackageName());
      clic(f, id);
      // The first try has no password and gets the rule's own message. The second puts a wrong
      // password in the second EditText.
      enDialogo(EditText.class, 0).setText(caso[1]);
      responder(true);
      assertEquals(caso[2], mensaje());
      clic(f, id);
      enDialogo(EditText.class, 0).setText(caso[1]);
      enDialogo(EditText.class, 1).setText("mala");
      responder(true);
      assertEquals("Usuario o password de autorizacion incorrecto", mensaje());
    }
    clic(f, R.id.txt_c_pre);
    enDialogo(EditText.class, 0).setText("100");
    // The authorising password lets the lower price through, and the row shows it at three
    // decimals.
    enDialogo(EditText.class, 1).setText("jefe123");
    responder(true);
    assertEquals("100.000", texto(fila(p, R.id.LvProforma, 0), R.id.txt_c_pre));
  }

  @Test
  public void numeracionAutomatica() throws Exception {
    Frm_Proforma p = nueva(entrar("ANA", "ana123"));
    // Unchecking automatic numbering unlocks the serie and number fields.
    clic(p, R.id.ChPro_Aut);
    assertTrue(habilitado(p, R.id.TxtPro_Ser));
    escribir(p, R.id.TxtPro_Ser, "5");
    escribir(p, R.id.TxtPro_Num, "7");
    // Checking the box again empties both fields and locks them. Unchecking it then brings back 5
    // and 7, so typed values are kept aside while numbering is automatic.
    clic(p, R.id.ChPro_Aut);
    assertEquals("", texto(p, R.id.TxtPro_Ser) + texto(p, R.id.TxtPro_Num));
    assertFalse(habilitado(p, R.id.TxtPro_Num));
    clic(p, R.id.ChPro_Aut);
    assertEquals("5-7", texto(p, R.id.TxtPro_Ser) + "-" + texto(p, R.id.TxtPro_Num));
    assertTrue(habilitado(p, R.id.TxtPro_Num));
  }

  @Test
  public void guardaAlContado() throws Exception {
    Frm_Menu m = entrar("ANA", "ana123");
    Frm_Proforma p = lista(m);
    assertEquals("CREDITO", texto(p, R.id.CmdPro_Tip));
    // The type button switches between CREDITO and CONTADO.
    clic(p, R.id.CmdPro_Tip);
    assertEquals("CONTADO", texto(p, R.id.CmdPro_Tip));
    guardar(p);
    Frm_Proforma_Consultar c = consulta(m);
    // A search with the fields as the query screen opens lists the new proforma first, and opening
    // it shows that CONTADO was saved.
    clic(c, R.id.CmdProC_Bus);
    clic(fila(c, R.id.LvPCon_Lis, 0), R.id.cmd_z_ok);
    assertEquals("CONTADO", texto(siguiente(c, Frm_Proforma.class), R.id.CmdPro_Tip));
  }

  @Test
  public void guardaYModifica() throws Exception {
    Frm_Menu m = entrar("ANA", "ana123");
    Frm_Proforma p = lista(m);
    clic(p, R.id.CmdPro_Gua);
    // Guardar first asks for confirmation. Yes then saves under the next number of serie 001, here
    // 001-4.
    assertEquals("¿Esta seguro que desea Guardar?", mensaje());
    responder(true);
    assertTrue(mensaje().startsWith("DATOS REGISTRADOS\n*****************\n PROFORMA(s) : 001-4\n"));
    // After saving, the screen keeps the number and shows Modificar, so the next press updates
    // this proforma instead of adding one.
    assertEquals("001-4 Modificar", texto(p, R.id.TxtPro_Ser) + "-" + texto(p, R.id.TxtPro_Num)
        + " " + texto(p, R.id.CmdPro_Gua));
    Frm_Proforma_Consultar c = consulta(m);
    clic(c, R.id.CmdProC_Bus);
    assertEquals("001-4", texto(fila(c, R.id.LvPCon_Lis, 0), R.id.txt_z_num));
    clic(p, R.id.ChPro_Aut);
    escribir(p, R.id.TxtPro_Cli, "OTRO CLIENTE");
    clic(p, R.id.CmdPro_Gua);
    assertEquals("¿Esta seguro que desea Modificar?", mensaje());
    responder(true);
    assertTrue(mensaje().startsWith("DATOS ACTUALIZADOS\n*****************\n PROFORMA : 001-4\n"));
    // The query screen c is still open, and searching again shows the changed client.
    clic(c, R.id.CmdProC_Bus);
    assertEquals("OTRO CLIENTE", texto(fila(c, R.id.LvPCon_Lis, 0), R.id.txt_z_cli));
  }

  /** Serie without number and the reverse, RUC/DNI length, total LQ, a taken number, empty list. */
  @Test
  public void reglasAlGuardar() throws Exception {
    Frm_Proforma p = lista(entrar("ANA", "ana123"));
    // Manual numbering with only a serie, and then with only a number, each stops the save.
    clic(p, R.id.ChPro_Aut);
    escribir(p, R.id.TxtPro_Ser, "7");
    clic(p, R.id.CmdPro_Gua);
    assertTrue(mensaje().startsWith("Ingrese el numero de la proforma"));
    escribir(p, R.id.TxtPro_Ser, "");
    escribir(p, R.id.TxtPro_Num, "5");
    clic(p, R.id.CmdPro_Gua);
    assertTrue(mensaje().startsWith("Ingrese la serie de la proforma"));
    escribir(p, R.id.TxtPro_Ser, "001");
    escribir(p, R.id.TxtPro_Num, "1");
    // Three digits fail the RUC/DNI length rule, and 12345678 passes as a DNI.
    escribir(p, R.id.TxtPro_Ruc, "123");
    clic(p, R.id.CmdPro_Gua);
    assertEquals("Ingrese el numero de ruc (11 digitos) o dni (8 digitos)", mensaje());
    escribir(p, R.id.TxtPro_Ruc, "12345678");
    // A TxtPro_Tor above the 28.80 total is refused, and one equal to it is accepted.
    escribir(p, R.id.TxtPro_Tor, "99999");
    clic(p, R.id.CmdPro_Gua);
    assertEquals("El total LQ no puede ser mayor al total", mensaje());
    escribir(p, R.id.TxtPro_Tor, "28.80");
    // 001-1 already exists, which is reported only after the save is confirmed.
    guardar(p);
    assertEquals("La proforma 001-1 ya se encuentra registrada", mensaje());
    // Removing the only item empties the list, and this is caught before any confirmation.
    clic(fila(p, R.id.LvProforma, 0), R.id.cmd_c_eli);
    clic(p, R.id.CmdPro_Gua);
    assertEquals("La lista se encuentra vacia", mensaje());
  }

  @Test
  public void anulaUnaProforma() throws Exception {
    Frm_Proforma p = proforma("ANA", "ana123", "comercial", R.id.cmd_z_ok);
    clic(p, R.id.CmdPro_Anu);
    assertEquals("¿Esta seguro que desea Anular?", mensaje());
    // Once annulled, save and print are disabled at once, and reopening the proforma shows all
    // four actions disabled.
    responder(true);
    assertEquals("El registro ha sido anulado", mensaje());
    assertFalse(habilitado(p, R.id.CmdPro_Gua) || habilitado(p, R.id.CmdPro_Imp));
    Frm_Proforma otra = proforma("ANA", "ana123", "comercial", R.id.cmd_z_ok);
    for (int id : new int[] {R.id.CmdPro_Gua, R.id.CmdPro_Anu, R.id.CmdPro_Eli, R.id.CmdPro_Imp}) {
      assertFalse(habilitado(otra, id));
    }
  }

  @Test
  public void eliminaUnaProforma() throws Exception {
    Frm_Proforma p = proforma("ANA", "ana123", "comercial", R.id.cmd_z_ok);
    clic(p, R.id.CmdPro_Eli);
    assertEquals("¿Esta seguro que desea Eliminar?", mensaje());
    responder(true);
    assertEquals("El registro ha sido eliminado", mensaje());
    Frm_Proforma_Consultar c = consulta(entrar("ANA", "ana123"));
    // Deletion leaves no proforma for comercial.
    buscar(c, "comercial");
    assertEquals(0, filas(c, R.id.LvPCon_Lis));
  }

  /** A proforma tied to a sale can be neither annulled nor deleted. */
  @Test
  public void noAnulaNiEliminaLaVendida() throws Exception {
    // The first lima proforma is tied to a sale, so both confirmed requests are refused.
    Frm_Proforma p = proforma("ANA", "ana123", "lima", R.id.cmd_z_ok);
    clic(p, R.id.CmdPro_Anu);
    responder(true);
    assertEquals("El presente registro esta relacionado a una venta. NO SE PUEDE ANULAR", mensaje());
    clic(p, R.id.CmdPro_Eli);
    responder(true);
    assertEquals("El presente registro esta relacionado a una venta. NO SE PUEDE ELIMINAR", mensaje());
  }

  @Test
  public void imprimeUnaProforma() throws Exception {
    // The spool file is deleted first so that the read below sees only this print.
    Files.deleteIfExists(Paths.get(ServidorProformas.SPOOL));
    Frm_Proforma p = proforma("ANA", "ana123", "comercial", R.id.cmd_z_ok);
    clic(p, R.id.CmdPro_Imp);
    // The file is read right after the click and the looper idle, so the print has been written by
    // then.
    String spool = new String(Files.readAllBytes(Paths.get(ServidorProformas.SPOOL)),
        StandardCharsets.UTF_8);
    assertTrue(spool.startsWith("PROFORMA 001-1"));
    assertTrue(spool.contains("P100 PLANCHA MELAMINA BLANCA"));
  }

  @Test
  public void saleDeLaProforma() throws Exception {
    Frm_Menu m = entrar("ANA", "ana123");
    Frm_Proforma p = nueva(m);
    // Typing in the RUC field counts as a change, so back asks to confirm, and No keeps the screen
    // open.
    escribir(p, R.id.TxtPro_Ruc, "1");
    p.onBackPressed();
    assertEquals("¿Esta seguro que desea salir?", mensaje());
    responder(false);
    assertFalse(p.isFinishing());
    p.onBackPressed();
    responder(true);
    assertTrue(p.isFinishing());
    Frm_Proforma sinCambios = nueva(m);
    // A screen with nothing typed closes on back without a dialog.
    sinCambios.onBackPressed();
    assertTrue(sinCambios.isFinishing());
  }
}
