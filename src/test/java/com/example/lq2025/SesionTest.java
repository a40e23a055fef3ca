package com.example.lq2025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SesionTest extends Prueba {

  @Test
  public void sinUsuarioPideElNombre() throws Exception {
    FrmInicio a = inicio();
    escribir(a, R.id.TxtIni_Usu, "");
    clic(a, R.id.CmdIni_Ini);
    assertEquals("Ingrese el nombre del usuario", mensaje());
  }

  @Test
  public void ingresaYBuscaProductos() throws Exception {
    Frm_Menu m = entrar("ANA", "ana123");
    escribir(m, R.id.TxtME_Des, "plancha");
    clic(m, R.id.CmdME_Bus);
    assertEquals(1, filas(m, R.id.LvME_Sel));
    assertEquals("P100 x 1", ((android.widget.TextView) fila(m, R.id.LvME_Sel, 0).findViewById(R.id.txt_b_cod)).getText().toString());
    assertTrue(Singleton.getInstance().L_TIENDAS.contains("TIENDA 2"));
  }
}
