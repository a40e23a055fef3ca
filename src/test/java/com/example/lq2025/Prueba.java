package com.example.lq2025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import servidor.ServidorProformas;

/** Drives the app as a user does, against the stand-in server started in-process. */
@RunWith(RobolectricTestRunner.class)
public abstract class Prueba {

  @Before
  public void servidor() throws Exception {
    ServidorProformas.iniciar();
  }

  /** The launcher activity, resolved from the manifest as the host starts it. */
  static FrmInicio inicio() throws Exception {
    Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0);
    i.setClassName(r.activityInfo.packageName, r.activityInfo.name);
    return (FrmInicio) Robolectric.buildActivity(Class.forName(r.activityInfo.name).asSubclass(Activity.class), i)
        .setup().get();
  }

  static Frm_Menu entrar(String usu, String pas) throws Exception {
    FrmInicio a = inicio();
    escribir(a, R.id.TxtIni_Usu, usu);
    escribir(a, R.id.TxtIni_Pas, pas);
    clic(a, R.id.CmdIni_Ini);
    return siguiente(a, Frm_Menu.class);
  }

  private static int fijas;

  /** A URL of the running stand-in that always answers this text: the replies it never gives. */
  static String fija(String respuesta) {
    String ruta = "/fija" + (++fijas);
    ServidorProformas.servidor.createContext(ruta, ex -> {
      byte[] b = respuesta.getBytes(StandardCharsets.UTF_8);
      ex.sendResponseHeaders(200, b.length);
      ex.getResponseBody().write(b);
      ex.close();
    });
    return "http://app-server.example" + ruta + "?C=";
  }

  static Frm_Proforma_Consultar consulta(Frm_Menu m) {
    clic(m, R.id.CmdMnu_Con);
    return siguiente(m, Frm_Proforma_Consultar.class);
  }

  /** Searches proformas by client, any date. */
  static void buscar(Frm_Proforma_Consultar c, String cliente) {
    escribir(c, R.id.TxtProC_Fec, "");
    escribir(c, R.id.TxtProC_Cli, cliente);
    clic(c, R.id.CmdProC_Bus);
  }

  /** Opens (cmd_z_ok) or copies (cmd_z_co) the first proforma found for the client. */
  static Frm_Proforma proforma(String usu, String pas, String cliente, int boton) throws Exception {
    Frm_Proforma_Consultar c = consulta(entrar(usu, pas));
    buscar(c, cliente);
    clic(fila(c, R.id.LvPCon_Lis, 0), boton);
    return siguiente(c, Frm_Proforma.class);
  }

  static Frm_Proforma nueva(Frm_Menu m) {
    clic(m, R.id.CmdMnu_Ela);
    return siguiente(m, Frm_Proforma.class);
  }

  static void escribir(Activity a, int id, String texto) {
    ((EditText) a.findViewById(id)).setText(texto);
  }

  static String texto(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  static String texto(View v, int id) {
    return ((TextView) v.findViewById(id)).getText().toString();
  }

  static void clic(Activity a, int id) {
    a.findViewById(id).performClick();
    espera();
  }

  static void clic(View fila, int id) {
    fila.findViewById(id).performClick();
    espera();
  }

  static void espera() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The screen the activity started, created as the host does. */
  static <T extends Activity> T siguiente(Activity a, Class<T> c) {
    Intent i = shadowOf(a).getNextStartedActivity();
    assertNotNull("no screen was started", i);
    assertEquals(c.getName(), i.getComponent().getClassName());
    return Robolectric.buildActivity(c, i).setup().get();
  }

  /** Row pos of a list, laid out as on a screen tall enough to show it. */
  static View fila(Activity a, int lista, int pos) {
    ListView lv = a.findViewById(lista);
    lv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
    lv.layout(0, 0, 1000, 10000);
    return lv.getChildAt(pos);
  }

  static int filas(Activity a, int lista) {
    return ((ListView) a.findViewById(lista)).getAdapter().getCount();
  }

  static AlertDialog dialogo() {
    AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull("no dialog", d);
    return d;
  }

  static String mensaje() {
    return shadowOf(dialogo()).getMessage().toString();
  }

  /** Answers the latest dialog with its positive (Si/Aceptar) or negative button. */
  static void responder(boolean si) {
    dialogo().getButton(si ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
    espera();
  }

  /** The n-th view of a type in a dialog's own view, e.g. its second EditText. */
  static <T extends View> T enDialogo(Class<T> tipo, int n) {
    ViewGroup g = (ViewGroup) shadowOf(dialogo()).getView();
    for (int i = 0; i < g.getChildCount(); i++) {
      if (tipo.isInstance(g.getChildAt(i)) && n-- == 0) {
        return tipo.cast(g.getChildAt(i));
      }
    }
    throw new AssertionError("no " + tipo.getSimpleName() + " in the dialog");
  }
}
