/*
 * Tests the start screen (login, remembered credentials and permissions), the menu's product
 * search, the stock screen and leaving the menu, the loss of a session, and the password change
 * reached through the options menu. Logins go through Prueba.entrar, which types on FrmInicio and
 * builds the menu that the login starts. The Singleton filled by the login is read directly.
 * Replies the server never gives are produced by pointing Singleton.Url at a Prueba.fija path for
 * a single click.
 */
package com.example.lq2025;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.CheckBox;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 5 and 23: log in, permissions, product search and stock, leaving the menu, password. */
public class SesionTest extends Prueba {

  @Test
  public void sinUsuarioPideElNombre() throws Exception {
    FrmInicio a = inicio();
    // An empty user is refused before the password is checked.
    escribir(a, R.id.TxtIni_Usu, "");
    clic(a, R.id.CmdIni_Ini);
    assertEquals("Ingrese el nombre del usuario", mensaje());
  }

  @Test
  public void ingresaLlenaLaSesionYRecuerdaAlUsuario() throws Exception {
    entrar("ANA", "ana123");
    Singleton s = Singleton.getInstance();
    assertEquals("U01", s.APK_LQ_USER_ID);
    assertEquals("TODOS", s.APK_TIENDA);
    assertEquals(1, s.APK_ANU);
    assertEquals("[JEFE]", s.L_USUARIOS.toString());
    assertEquals("[LQ SAC, LQ EIRL]", s.L_EMPRESAS.toString());
    // A new start screen shows both the user and the password, with ChWF left as the screen opened
    // it.
    FrmInicio otra = inicio();
    assertEquals("ANA", texto(otra, R.id.TxtIni_Usu));
    assertEquals("ana123", texto(otra, R.id.TxtIni_Pas));
  }

  /** Empty password, the server's |MS|, a reply without separators, and "remember" left off. */
  @Test
  public void respuestasDelIngreso() throws Exception {
    FrmInicio a = inicio();
    escribir(a, R.id.TxtIni_Usu, "ANA");
    // The password is empty, so the check stops there.
    clic(a, R.id.CmdIni_Ini);
    assertEquals("Ingrese el password", mensaje());
    escribir(a, R.id.TxtIni_Pas, "mala");
    // A wrong password shows the server's refusal and keeps the screen open.
    clic(a, R.id.CmdIni_Ini);
    assertEquals("Usuario o password incorrecto", mensaje());
    assertFalse(a.isFinishing());
    Singleton s = Singleton.getInstance();
    String url = s.Url;
    // Url is swapped for a single click and restored in finally, even if the click throws. An HTML
    // page with no separators gives error 002.
    s.Url = fija("<html>Error 500</html>");
    try {
      clic(a, R.id.CmdIni_Ini);
    } finally {
      s.Url = url;
    }
    assertEquals("Error de conexion 002", mensaje());
    ((CheckBox) a.findViewById(R.id.ChWF)).setChecked(false);
    // ChWF was unchecked just above, so this good login finishes the start screen. The next start
    // screen keeps the user but not the password, and the box stays unchecked.
    escribir(a, R.id.TxtIni_Pas, "ana123");
    clic(a, R.id.CmdIni_Ini);
    assertTrue(a.isFinishing());
    FrmInicio otra = inicio();
    assertEquals("ANA", texto(otra, R.id.TxtIni_Usu));
    assertEquals("", texto(otra, R.id.TxtIni_Pas));
    assertFalse(((CheckBox) otra.findViewById(R.id.ChWF)).isChecked());
  }

  /** From Android 11 on the storage answer does not count: a network-state refusal or a cancel closes. */
  @Test
  public void pidePermisosYSeCierraSiSeNiegan() throws Exception {
    FrmInicio a = inicio();
    // The start screen asks for storage and network-state permission as it is created.
    ShadowActivity.PermissionsRequest p = shadowOf(a).getLastRequestedPermission();
    assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_NETWORK_STATE}, p.requestedPermissions);
    // Denying storage alone keeps the screen open. Denying network state closes it with a toast.
    a.onRequestPermissionsResult(p.requestCode, p.requestedPermissions,
        new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
    assertFalse(a.isFinishing());
    FrmInicio b = inicio();
    b.onRequestPermissionsResult(p.requestCode, p.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
    assertTrue(b.isFinishing());
    assertEquals("Se requiere dar los permisos para continuar", ShadowToast.getTextOfLatestToast());
    FrmInicio cancelada = inicio();
    // Empty arrays, as after a cancelled request, also close the screen.
    cancelada.onRequestPermissionsResult(p.requestCode, new String[0], new int[0]);
    assertTrue(cancelada.isFinishing());
  }

  @Test
  public void buscaProductosDesdeElMenu() throws Exception {
    Frm_Menu m = entrar("ANA", "ana123");
    // A search with both code and description empty is refused.
    clic(m, R.id.CmdME_Bus);
    assertEquals("Ingrese por lo menos un caracter en el campo codigo o descripcion, no campos vacios",
        mensaje());
    escribir(m, R.id.TxtME_Des, "plancha");
    clic(m, R.id.CmdME_Bus);
    assertEquals(1, filas(m, R.id.LvME_Sel));
    android.view.View f = fila(m, R.id.LvME_Sel, 0);
    // A row shows the code with its pieces, then the description, price, stock, the separated
    // count and txt_b_et.
    assertEquals("P100 x 1", texto(f, R.id.txt_b_cod));
    assertEquals("PLANCHA MELAMINA BLANCA", texto(f, R.id.txt_b_des));
    assertEquals("120.50 25 3 10", texto(f, R.id.txt_b_pre) + " " + texto(f, R.id.txt_b_sto) + " "
        + texto(f, R.id.txt_b_sep) + " " + texto(f, R.id.txt_b_et));
    // A # in the description is matched as plain text, and the accented Ó comes back unchanged.
    escribir(m, R.id.TxtME_Des, "#120");
    clic(m, R.id.CmdME_Bus);
    assertEquals("LIJA #120 ÓXIDO DE ALUMINIO", texto(fila(m, R.id.LvME_Sel, 0), R.id.txt_b_des));
  }

  @Test
  public void muestraElStockDeUnProducto() throws Exception {
    Frm_Menu m = entrar("ANA", "ana123");
    // Lowercase p100 finds P100. The detail button opens the stock screen filled from that row.
    escribir(m, R.id.TxtME_Cod, "p100");
    clic(m, R.id.CmdME_Bus);
    clic(fila(m, R.id.LvME_Sel, 0), R.id.cmd_b_det);
    Frm_Stock_Consultar s = siguiente(m, Frm_Stock_Consultar.class);
    assertEquals("P100|1|PLANCHA MELAMINA BLANCA|120.50|25|3|10", String.join("|",
        texto(s, R.id.TxtCS_COD), texto(s, R.id.TxtCS_PIE), texto(s, R.id.TxtCS_DES),
        texto(s, R.id.TxtCS_PRE), texto(s, R.id.TxtCS_STO), texto(s, R.id.TxtCS_SEP),
        texto(s, R.id.TxtCS_ENT)));
    // The screen's WebView loads the stock page for the product and its pieces. Fetching the same
    // page checks that it lists TIENDA 2 with 5.
    String url = shadowOf((WebView) s.findViewById(R.id.Web1)).getLastLoadedUrl();
    assertEquals("http://app-server.example/sistema/app_stock.php?IDP=2&PIE=1", url);
    try (InputStream in = new URL(url).openStream()) {
      assertTrue(new String(in.readAllBytes()).contains("<td>TIENDA 2</td><td>5</td>"));
    }
  }

  @Test
  public void saleDelMenu() throws Exception {
    Frm_Menu m = entrar("ANA", "ana123");
    // Back asks for confirmation. No keeps the menu open and yes finishes it, while CmdMnu_Sal
    // finishes it with no dialog.
    m.onBackPressed();
    assertEquals("¿Esta seguro que desea salir?", mensaje());
    responder(false);
    assertFalse(m.isFinishing());
    m.onBackPressed();
    responder(true);
    assertTrue(m.isFinishing());
    Frm_Menu otro = entrar("ANA", "ana123");
    clic(otro, R.id.CmdMnu_Sal);
    assertTrue(otro.isFinishing());
  }

  /** A disabled account (USU_NH), and a session ended by a newer login elsewhere (USU_NP). */
  @Test
  public void usuarioNoHabilitadoCierraLaBusqueda() throws Exception {
    // This account can log in, but its first search gets the server's refusal as a toast and the
    // menu finishes.
    Frm_Menu m = entrar("BAJA", "baja123");
    escribir(m, R.id.TxtME_Cod, "P");
    clic(m, R.id.CmdME_Bus);
    assertEquals("Usuario no habilitado", ShadowToast.getTextOfLatestToast());
    assertTrue(m.isFinishing());
    Frm_Menu n = entrar("ANA", "ana123");
    // A second login on the server for the same user ends menu n's session.
    new URL("http://app-server.example/sistema/junio24.php?C=LG_2022_JUNIO&P1=ANA&P2=ana123")
        .openStream().close();
    // Toasts are reset so the check below cannot match the earlier toast.
    ShadowToast.reset();
    escribir(n, R.id.TxtME_Cod, "P");
    clic(n, R.id.CmdME_Bus);
    assertEquals("Usuario no habilitado", ShadowToast.getTextOfLatestToast());
    assertTrue(n.isFinishing());
  }

  @Test
  public void cambiaElPasswordDesdeElMenu() throws Exception {
    Frm_Menu m = entrar("ANA", "ana123");
    // The options menu is built on a RoboMenu to check its item's title. The item is then clicked
    // through the shadow activity.
    Menu menu = new RoboMenu(m);
    assertTrue(m.onCreateOptionsMenu(menu));
    assertEquals("Cambiar password", menu.findItem(R.id.action_settings).getTitle().toString());
    shadowOf(m).clickMenuItem(R.id.action_settings);
    Frm_Cam_Pas c = siguiente(m, Frm_Cam_Pas.class);
    escribir(c, R.id.TxtCP_PA, "ana123");
    escribir(c, R.id.TxtCP_NP, "nueva1");
    escribir(c, R.id.TxtCP_RP, "nueva1");
    clic(c, R.id.CmdCP_Cam);
    // A successful change finishes the screen. The old password then fails at login.
    assertTrue(c.isFinishing());
    FrmInicio a = inicio();
    escribir(a, R.id.TxtIni_Pas, "ana123");
    clic(a, R.id.CmdIni_Ini);
    assertEquals("Usuario o password incorrecto", mensaje());
    // entrar asserts that the menu started, so this line alone shows that the new password works.
    entrar("ANA", "nueva1");
  }

  /** Empty fields, different new passwords, a wrong current password. */
  @Test
  public void mensajesDelCambioDePassword() throws Exception {
    Frm_Menu m = entrar("ANA", "ana123");
    shadowOf(m).clickMenuItem(R.id.action_settings);
    Frm_Cam_Pas c = siguiente(m, Frm_Cam_Pas.class);
    // With every field empty, the current password is asked for first.
    clic(c, R.id.CmdCP_Cam);
    assertEquals("Ingrese el password actual", mensaje());
    escribir(c, R.id.TxtCP_PA, "mala");
    escribir(c, R.id.TxtCP_NP, "uno");
    escribir(c, R.id.TxtCP_RP, "dos");
    // The mismatch of the new passwords is caught before the current password is checked. Once
    // they match, the wrong current password is reported.
    clic(c, R.id.CmdCP_Cam);
    assertEquals("Los passord nuevos son distintos", mensaje());
    escribir(c, R.id.TxtCP_RP, "uno");
    clic(c, R.id.CmdCP_Cam);
    assertEquals("El password actual es incorrecto", mensaje());
    assertFalse(c.isFinishing());
  }
}
