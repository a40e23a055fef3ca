/*
 * Inflates every generated view-binding class once and checks one bound view of each, so a layout
 * whose ids or view types no longer match its binding fails here.
 */
package com.example.lq2025;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.example.lq2025.databinding.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class EnlacesTest extends Prueba {

  /** Each binding class inflates its layout and finds every view it binds, of its type. */
  @Test
  public void cadaEnlaceHallaSusVistas() {
    // All inflations use the Robolectric application's inflater and no parent.
    LayoutInflater li = LayoutInflater.from(RuntimeEnvironment.getApplication());
    // Binding field names drop the underscores of the layout ids: CmdIni_Ini becomes CmdIniIni.
    assertEquals(R.id.CmdIni_Ini, ActivityFrmInicioBinding.inflate(li).CmdIniIni.getId());
    assertEquals(R.id.TxtCP_RP, FrmCamPasBinding.inflate(li).TxtCPRP.getId());
    assertEquals(R.id.LvCli_Sel, FrmClientesSeleccionarBinding.inflate(li).LvCliSel.getId());
    assertEquals(R.id.CmdMnu_Sal, FrmMenuBinding.inflate(li).CmdMnuSal.getId());
    assertEquals(R.id.LvPro_Sel, FrmProductosSeleccionarBinding.inflate(li).LvProSel.getId());
    // The proforma layout is checked by its starting text, Guardar, which the screen changes to
    // Modificar for a proforma it has loaded.
    assertEquals("Guardar", FrmProformaBinding.inflate(li).CmdProGua.getText().toString());
    assertEquals(R.id.ChProC_Fil, FrmProformaConsultarBinding.inflate(li).ChProCFil.getId());
    assertEquals(R.id.TxtCS_STO, FrmStockConsultarBinding.inflate(li).TxtCSSTO.getId());
    assertEquals(R.id.cmd_a_ok, ItemClienteSeleccionarBinding.inflate(li).cmdAOk.getId());
    assertEquals(R.id.cmd_b_det, ItemProducto2Binding.inflate(li).cmdBDet.getId());
    assertEquals(R.id.cmd_b_ok, ItemProductoBinding.inflate(li).cmdBOk.getId());
    assertEquals(R.id.cmd_c_eli, ItemProformaBinding.inflate(li).cmdCEli.getId());
    assertEquals(R.id.cmd_z_co, ItemProformaSelBinding.inflate(li).cmdZCo.getId());
    // The root of LayoutBinding has no children, and spinner_item inflates to a bare TextView
    // rather than a group around one.
    assertEquals(0, LayoutBinding.inflate(li).getRoot().getChildCount());
    assertEquals(TextView.class, li.inflate(R.layout.spinner_item, null).getClass());
  }
}
