/*
 * Checks the ClsFUN number helpers, the CString text helpers and the XMLParser with fixed inputs
 * and exact outputs. GetDATA is fed a reply through Prueba.fija and an unreachable address.
 */
package com.example.lq2025;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** The rules of the helpers the jobs rest on. */
public class FuncionesTest extends Prueba {

  ClsFUN fun = new ClsFUN(RuntimeEnvironment.getApplication());

  @Test
  public void reglasDeNumeros() {
    // Val trims and accepts whole numbers only, so 1.5 and an empty string both give 0. Val_
    // returns the result as text, so 08 gives 8.
    assertEquals(7, fun.Val(" 7 "));
    assertEquals(0, fun.Val(""));
    assertEquals(0, fun.Val("1.5"));
    assertEquals("8", fun.Val_("08"));
    assertEquals("0", fun.Val_("abc"));
    // CDbl rounds to three places unless a count is given. In both tie cases shown the result ends
    // on the even digit: 1.25 at one place gives 1.2, and FrmD turns 0.125 into 0.12.
    assertEquals(1.235, fun.CDbl("1.23456"), 0);
    assertEquals(0, fun.CDbl("x"), 0);
    assertEquals(1.2, fun.CDbl("1.25", 1), 0);
    assertEquals("2.000", fun.CDbl_("2"));
    assertEquals("2.00", fun.CDbl_("2", 2));
    // CDbl_ pads to the given decimals, but unreadable input comes back as a bare 0.
    assertEquals("0", fun.CDbl_("x", 2));
    assertEquals("28.800", fun.FrmD(28.8, 3));
    assertEquals("0.12", fun.FrmD(0.125, 2));
    // FrmD with zero places leaves 1234.5 as it is, without a grouping separator.
    assertEquals("1234.5", fun.FrmD(1234.5, 0));
  }

  @Test
  public void preparaLaUrl() {
    CString cs = new CString();
    // vURL escapes spaces as %20 and Ñ/ñ as single Latin-1 bytes, and turns the apostrophe into a
    // space. StrUP removes the accents but keeps the case.
    assertEquals("a%F1o%202%20NI%D1O%20x", cs.vURL("año 2 NIÑO'x"));
    assertEquals("Arbol e u", cs.StrUP("Árbol é ú"));
  }

  /** The serialization wrapper and &lt;/&gt; go, Ñ/ñ stay; an unreachable server gives @. */
  @Test
  public void limpiaLaRespuesta() {
    String url = fija("<string xmlns=\"http://schemas.microsoft.com/2003/10/Serialization/\">"
        + "&lt;r&gt;PEÑA ñ&lt;/r&gt;</string>");
    // GetDATA strips the serialization wrapper and unescapes &lt;/&gt;, while the Ñ and ñ stay.
    assertEquals("<r>PEÑA ñ</r>", fun.GetDATA(url));
    // A failed connection returns @, not an exception.
    assertEquals("@", fun.GetDATA("http://localhost:1/sistema"));
  }

  @Test
  public void leeElXml() {
    XMLParser parser = new XMLParser();
    Document doc = parser.getDomElement("<r><p><a>1</a></p></r>");
    Element e = (Element) doc.getElementsByTagName("p").item(0);
    assertEquals("1", parser.getValue(e, "a"));
    assertEquals("", parser.getValue(e, "z"));
    // @ is not XML, so getDomElement returns an empty document and a caller finds no rows.
    assertEquals(0, parser.getDomElement("@").getElementsByTagName("p").getLength());
  }
}
