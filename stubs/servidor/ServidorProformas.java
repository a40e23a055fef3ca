// Stand-in for the shop's server (sistema/junio24.php and sistema/app_stock.php), which can't be
// had here. It answers the commands the app sends (../shared/server-protocol.md) on 127.0.0.1:80,
// computing every answer from its state in memory, seeded from stubs/datos.txt at its start. The
// printer is a device: IMP appends the proforma's text to the spool file target/impresora.txt.
// By hand, from the project's folder: java stubs/servidor/ServidorProformas.java
package servidor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every piece of state lives in static fields, so each call to iniciar goes through cargar and
 * replaces that state with a fresh copy of the seed file, while the listener is bound only on the
 * first call. Requests to junio24.php go through comando. Apart from the login command, it first
 * finds the user whose apk matches the parameter that command uses for the session, and answers
 * USU_NP or USU_NH before doing anything else. LP_EX_24 with session 0 skips that check and drops
 * the per-user filter on the list. Replies are either pipe-separated text or rows built by fila
 * inside an r element.
 */
public final class ServidorProformas {
  static final String DATOS = "stubs/datos.txt";
  public static final String SPOOL = "target/impresora.txt";
  public static HttpServer servidor;

  static class Usuario {
    String usu, pas, id, nombre, tienda, apk = "";
    boolean mod, anu, eli, aut, hab;
    List<Item> lista = new ArrayList<>();
  }

  static class Producto {
    int id, pie, sep, tra;
    String cod, des;
    double pre;
    Map<String, Integer> stock = new LinkedHashMap<>();

    int total() {
      return stock.values().stream().mapToInt(Integer::intValue).sum();
    }
  }

  static class Cliente {
    String id, ruc, dni, nom;
  }

  static class Item {
    int cx, pie, can;
    Producto p;
    double pre, imp;

    Item copia() {
      Item i = new Item();
      i.cx = ++ultimoCx;
      i.p = p;
      i.pie = pie;
      i.can = can;
      i.pre = pre;
      i.imp = imp;
      return i;
    }
  }

  static class Proforma {
    int id, bi;
    String ser, num, fec, ruc, cli, tip, mnd, anu, loc, cue, usu, vin;
    double tot, tor;
    boolean eliminada;
    List<Item> items = new ArrayList<>();
  }

  static Map<String, String> tiendas; // store -> serie
  static List<String> empresas;
  static List<Usuario> usuarios;
  static Map<Integer, Producto> productos;
  static List<Cliente> clientes;
  static List<Proforma> proformas;
  static int ultimoCx, ultimoId, ultimaSesion = 1000;

  public static void main(String[] args) throws IOException {
    iniciar();
    System.out.println("ServidorProformas en http://127.0.0.1:80/sistema/");
  }

  /** Seeds the state and, the first time, starts listening. */
  public static synchronized void iniciar() throws IOException {
    cargar();
    if (servidor != null) {
      return;
    }
    servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
    servidor.createContext("/sistema/junio24.php", ex -> responder(ex, comando(parametros(ex))));
    servidor.createContext("/sistema/app_stock.php", ex -> responder(ex, stock(parametros(ex))));
    servidor.start();
  }

  /** (Re)reads the seed data file: the state starts over. */
  public static synchronized void cargar() throws IOException {
    tiendas = new LinkedHashMap<>();
    empresas = new ArrayList<>();
    usuarios = new ArrayList<>();
    productos = new LinkedHashMap<>();
    clientes = new ArrayList<>();
    proformas = new ArrayList<>();
    ultimoCx = 0;
    for (String linea : Files.readAllLines(Paths.get(DATOS), StandardCharsets.UTF_8)) {
      if (linea.isEmpty() || linea.startsWith("#")) {
        continue;
      }
      String[] f = linea.split("\\|", -1);
      switch (f[0]) {
        case "T": tiendas.put(f[1], f[2]); break;
        case "E": empresas.add(f[1]); break;
        case "U": {
          Usuario u = new Usuario();
          u.usu = f[1]; u.pas = f[2]; u.id = f[3]; u.nombre = f[4]; u.tienda = f[5];
          u.mod = f[6].equals("1"); u.anu = f[7].equals("1"); u.eli = f[8].equals("1");
          u.aut = f[9].equals("1"); u.hab = f[10].equals("1");
          usuarios.add(u);
          break;
        }
        case "P": {
          Producto p = new Producto();
          p.id = Integer.parseInt(f[1]); p.cod = f[2]; p.des = f[3]; p.pre = Double.parseDouble(f[4]);
          p.pie = Integer.parseInt(f[5]); p.sep = Integer.parseInt(f[6]); p.tra = Integer.parseInt(f[7]);
          for (String s : f[8].split(";")) {
            if (!s.isEmpty()) {
              p.stock.put(s.split("=")[0], Integer.parseInt(s.split("=")[1]));
            }
          }
          productos.put(p.id, p);
          break;
        }
        case "C": {
          Cliente c = new Cliente();
          c.id = f[1]; c.ruc = f[2]; c.dni = f[3]; c.nom = f[4];
          clientes.add(c);
          break;
        }
        case "F": {
          Proforma p = new Proforma();
          p.id = Integer.parseInt(f[1]); p.ser = f[2]; p.num = f[3]; p.fec = f[4]; p.ruc = f[5];
          p.cli = f[6]; p.tip = f[7]; p.mnd = f[8]; p.anu = f[9]; p.loc = f[10]; p.cue = f[11];
          p.usu = f[12]; p.vin = f[13]; p.bi = Integer.parseInt(f[14]);
          for (String s : f[15].split(";")) {
            String[] d = s.split(":");
            Item i = new Item();
            i.cx = ++ultimoCx; i.p = productos.get(Integer.parseInt(d[0])); i.pie = Integer.parseInt(d[1]);
            i.can = Integer.parseInt(d[2]); i.pre = Double.parseDouble(d[3]); i.imp = i.pre * i.pie * i.can;
            p.items.add(i);
            p.tot += i.imp;
          }
          p.tor = p.tot;
          proformas.add(p);
          ultimoId = Math.max(ultimoId, p.id);
          break;
        }
        default: throw new IOException("Registro desconocido: " + linea);
      }
    }
  }

  static Map<String, String> parametros(HttpExchange ex) {
    Map<String, String> q = new HashMap<>();
    String raw = ex.getRequestURI().getRawQuery();
    if (raw == null) {
      return q;
    }
    for (String par : raw.split("&")) {
      int i = par.indexOf('=');
      if (i > 0) {
        q.put(par.substring(0, i), decodificar(par.substring(i + 1)));
      }
    }
    return q;
  }

  /** + is a space and %XX a byte; the bytes are UTF-8, or else ISO-8859-1 (CString.vURL). */
  static String decodificar(String s) {
    ByteBuffer b = ByteBuffer.allocate(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '%' && i + 2 < s.length()) {
        b.put((byte) Integer.parseInt(s.substring(i + 1, i + 3), 16));
        i += 2;
      } else {
        b.put((byte) (c == '+' ? ' ' : c));
      }
    }
    b.flip();
    try {
      return StandardCharsets.UTF_8.newDecoder().decode(b.duplicate()).toString();
    } catch (CharacterCodingException e) {
      return StandardCharsets.ISO_8859_1.decode(b).toString();
    }
  }

  static void responder(HttpExchange ex, String texto) throws IOException {
    byte[] b = texto.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type",
        texto.startsWith("<html") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8");
    ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(b);
    }
  }

  static String hoy() {
    return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
  }

  static String d2(double d) {
    return String.format(Locale.US, "%.2f", d);
  }

  static int entero(String s) {
    try {
      return (int) Double.parseDouble(s.trim());
    } catch (Exception e) {
      return 0;
    }
  }

  static double real(String s) {
    try {
      return Double.parseDouble(s.trim());
    } catch (Exception e) {
      return 0;
    }
  }

  static boolean tiene(String texto, String parte) {
    return texto.toUpperCase().contains(parte.toUpperCase());
  }

  /** The XML of one row: tag, then name/value pairs; an empty value is written xx. */
  static String fila(String tag, Object... nv) {
    StringBuilder s = new StringBuilder("<" + tag + ">");
    for (int i = 0; i < nv.length; i += 2) {
      String v = String.valueOf(nv[i + 1]);
      v = v.isEmpty() ? "xx" : v.replace("&", "&amp;").replace("<", "&lt;");
      s.append('<').append(nv[i]).append('>').append(v).append("</").append(nv[i]).append('>');
    }
    return s.append("</").append(tag).append('>').toString();
  }

  static String filas(List<String> f) {
    return "<r>" + String.join("", f) + "</r>";
  }

  static Usuario autorizador(String usu, String pas) {
    for (Usuario u : usuarios) {
      if (u.aut && u.hab && u.usu.equalsIgnoreCase(usu) && u.pas.equals(pas)) {
        return u;
      }
    }
    return null;
  }

  static Proforma proforma(String id) {
    for (Proforma p : proformas) {
      if (!p.eliminada && p.id == entero(id)) {
        return p;
      }
    }
    return null;
  }

  static Item item(Usuario u, String cx) {
    for (Item i : u.lista) {
      if (i.cx == entero(cx)) {
        return i;
      }
    }
    return null;
  }

  static String lista(List<Item> items) {
    List<String> f = new ArrayList<>();
    for (Item i : items) {
      f.add(fila("z", "id", i.p.id, "ca", i.can, "pr", d2(i.pre), "pi", i.pie, "im", d2(i.imp),
          "co", i.p.cod, "de", i.p.des, "cx", i.cx));
    }
    return filas(f);
  }

  static String login(String usu, String pas) {
    for (Usuario u : usuarios) {
      if (u.usu.equalsIgnoreCase(usu) && u.pas.equals(pas)) {
        u.apk = String.valueOf(++ultimaSesion);
        List<String> aut = new ArrayList<>();
        for (Usuario a : usuarios) {
          if (a.aut && a.hab) {
            aut.add(a.usu);
          }
        }
        return "|OK|" + u.apk + "|" + hoy() + "|" + (u.mod ? 1 : 0) + "|" + (u.anu ? 1 : 0) + "|"
            + (u.eli ? 1 : 0) + "|" + u.tienda + "|" + String.join("@", tiendas.keySet()) + "|"
            + String.join("@", aut) + "|" + String.join("@", empresas) + "|" + u.id;
      }
    }
    return "|MS|Usuario o password incorrecto";
  }

  static synchronized String comando(Map<String, String> q) {
    String c = q.getOrDefault("C", "");
    if (c.equals("LG_2022_JUNIO")) {
      return login(q.getOrDefault("P1", ""), q.getOrDefault("P2", ""));
    }
    String apk = q.getOrDefault(c.equals("03") ? "P3" : c.equals("02") ? "P4"
        : c.equals("01") ? "P2" : c.equals("LP_EX_24") ? "P6" : "P1", "");
    Usuario u = null;
    for (Usuario x : usuarios) {
      if (!x.apk.isEmpty() && x.apk.equals(apk)) {
        u = x;
      }
    }
    if (!(c.equals("LP_EX_24") && apk.equals("0"))) {
      if (u == null) {
        return "USU_NP";
      }
      if (!u.hab) {
        return "USU_NH";
      }
    }
    String p2 = q.getOrDefault("P2", ""), p3 = q.getOrDefault("P3", "");
    List<String> f = new ArrayList<>();
    switch (c) {
      case "03":
        for (Producto p : productos.values()) {
          if (tiene(p.cod, q.getOrDefault("P1", "")) && tiene(p.des, p2)) {
            f.add(fila("p", "a", p.id, "b", p.pie, "c", p.cod, "d", p.des, "e", d2(p.pre),
                "f", p.total(), "g", p.sep, "h", p.tra));
          }
        }
        return filas(f);
      case "02":
        for (Cliente k : clientes) {
          if (tiene(k.dni, q.getOrDefault("P1", "")) && tiene(k.ruc, p2) && tiene(k.nom, p3)) {
            f.add(fila("cli", "i", k.id, "r", k.ruc, "d", k.dni, "n", k.nom));
          }
        }
        return filas(f);
      case "01": {
        String doc = q.getOrDefault("P1", "");
        for (Cliente k : clientes) {
          if ((doc.length() == 11 && doc.equals(k.ruc)) || (doc.length() == 8 && doc.equals(k.dni))) {
            return k.nom;
          }
        }
        return "";
      }
      case "STO": {
        Producto p = productos.get(entero(p2));
        if (p == null) {
          return filas(f);
        }
        List<Object> nv = new ArrayList<>(List.of("cod", p.cod, "pie", p3, "des", p.des,
            "pre", d2(p.pre), "sto", p.total(), "sep", p.sep, "tra", p.tra));
        List<String> t = new ArrayList<>(tiendas.keySet());
        for (int i = 0; i < 5; i++) {
          nv.addAll(List.of("t" + (i + 1), i < t.size() ? t.get(i) : "xx",
              "t" + (i + 1) + "s", i < t.size() ? p.stock.getOrDefault(t.get(i), 0) : "xx"));
        }
        f.add(fila("consulta", nv.toArray()));
        return filas(f);
      }
      case "NUE":
        u.lista.clear();
        return "OK";
      case "KPY":
        return lista(u.lista);
      case "ADD": {
        Producto p = productos.get(entero(p3));
        if (p == null) {
          return "|MS|Producto no registrado";
        }
        Item i = new Item();
        i.cx = ++ultimoCx; i.p = p; i.pie = entero(q.getOrDefault("P4", ""));
        i.can = entero(q.getOrDefault("P5", "")); i.pre = real(q.getOrDefault("P6", ""));
        i.imp = real(q.getOrDefault("P7", ""));
        u.lista.add(i);
        return "|OK|" + i.cx;
      }
      case "KIL":
        return u.lista.remove(item(u, p2)) ? "OK" : "NO";
      case "GET_STOCK_JUN": {
        Item i = item(u, p2);
        return i == null ? "0" : String.valueOf(i.p.total() - i.p.sep);
      }
      case "MCAN_2021":
      case "MPIE_2021":
      case "MP_2021": {
        Item i = item(u, p2);
        if (i == null) {
          return "|MS|Item no registrado";
        }
        // Authorisation where the app asks for it (P8) or where, from the old value in P7, the
        // quantity or pieces go up or the price goes down.
        double antes = real(q.getOrDefault("P7", "")), nuevo = real(p3);
        boolean pide = c.equals("MP_2021") ? nuevo < antes : nuevo > antes;
        if ((pide || q.getOrDefault("P8", "0").equals("1"))
            && autorizador(q.getOrDefault("P5", ""), q.getOrDefault("P6", "")) == null) {
          return "|MS|Usuario o password de autorizacion incorrecto";
        }
        if (c.equals("MCAN_2021")) {
          i.can = entero(p3);
        } else if (c.equals("MPIE_2021")) {
          i.pie = entero(p3);
        } else {
          i.pre = real(p3);
        }
        i.imp = real(q.getOrDefault("P4", ""));
        return "|OK|";
      }
      case "CPY": {
        Proforma p = proforma(p2);
        if (p != null) {
          u.lista.clear();
          for (Item i : p.items) {
            u.lista.add(i.copia());
          }
        }
        return lista(u.lista);
      }
      case "LOD": {
        Proforma p = proforma(p2);
        if (p != null) {
          f.add(fila("p", "ser", p.ser, "num", p.num, "fec", p.fec, "ruc", p.ruc, "cli", p.cli,
              "tor", d2(p.tor), "ade", "0", "tip", p.tip, "mnd", p.mnd, "mod", "", "anu", p.anu,
              "loc", p.loc, "cue", p.cue, "usu", p.usu));
        }
        return filas(f);
      }
      case "VM_2021": {
        Proforma p = proforma(p2);
        if (p == null) {
          return "|MS|La proforma no existe";
        }
        if (p.anu.equals("S")) {
          return "|MZ|La proforma esta anulada, no se puede modificar";
        }
        if (!p.vin.isEmpty()) {
          return "|MZ|La proforma esta relacionada a otro documento, no se puede modificar";
        }
        return "|OK|";
      }
      case "GUA_2021":
        return guardar(u, q);
      case "VM": {
        Proforma p = proforma(p2);
        if (p == null || !p.usu.equals(u.id)) {
          return "USU_NO_AUT";
        }
        return p.vin.isEmpty() ? "OK" : p.vin;
      }
      case "ANU":
      case "ELI": {
        Proforma p = proforma(p2);
        if (p == null) {
          return "NO";
        }
        if (!u.tienda.equals("TODOS") && !u.tienda.equals(p.loc)) {
          return "TIE";
        }
        if (c.equals("ANU")) {
          p.anu = "S";
        } else {
          p.eliminada = true;
        }
        return "OK";
      }
      case "IMP":
        return imprimir(proforma(p2));
      case "LP_EX_24":
        for (Proforma p : proformas) {
          if (!p.eliminada && (p2.isEmpty() || entero(p2) == entero(p.num))
              && (p3.isEmpty() || p3.equals(p.fec)) && p.ruc.startsWith(q.getOrDefault("P4", ""))
              && tiene(p.cli, q.getOrDefault("P5", "")) && (u == null || p.usu.equals(u.id))
              && (q.getOrDefault("P7", "").isEmpty() || entero(q.get("P7")) == entero(p.ser))) {
            Usuario a = usuarios.stream().filter(x -> x.id.equals(p.usu)).findFirst().get();
            f.add(fila("pro", "id", p.id, "sn", p.ser + "-" + p.num, "cl", p.cli, "tr", d2(p.tot),
                "us", a.usu, "ve", a.nombre, "bi", p.bi));
          }
        }
        return filas(f);
      case "CPY_VAL_AUT":
        return autorizador(p2, p3) == null ? "|MS|Usuario o password de autorizacion incorrecto" : "|OK|";
      case "CAM_PAS":
        if (!u.pas.equals(p2)) {
          return "|MS|El password actual es incorrecto";
        }
        u.pas = p3;
        return "|OK|";
      default:
        return "|MS|Comando desconocido";
    }
  }

  static String guardar(Usuario u, Map<String, String> q) {
    String num = q.getOrDefault("P2", ""), ser = q.getOrDefault("PB", "");
    String tienda = q.getOrDefault("PD", "");
    int id = entero(q.getOrDefault("PA", "0"));
    if (u.lista.isEmpty()) {
      return "|MS|La lista se encuentra vacia";
    }
    if (!tiendas.containsKey(tienda)) {
      return "|MS|Punto de emision no registrado";
    }
    if (ser.isEmpty() && num.isEmpty()) {
      ser = tiendas.get(tienda);
      int n = 0;
      for (Proforma p : proformas) {
        if (entero(p.ser) == entero(ser)) {
          n = Math.max(n, entero(p.num));
        }
      }
      num = String.valueOf(n + 1);
    }
    for (Proforma p : proformas) {
      if (!p.eliminada && p.id != id && entero(p.ser) == entero(ser) && entero(p.num) == entero(num)) {
        return "|MS|La proforma " + ser + "-" + num + " ya se encuentra registrada";
      }
    }
    Proforma p = proforma(String.valueOf(id));
    if (id == 0) {
      p = new Proforma();
      p.id = ++ultimoId; p.fec = hoy(); p.usu = u.id; p.anu = "N"; p.vin = "";
      proformas.add(p);
    } else if (p == null) {
      return "|MS|La proforma no existe";
    }
    p.ser = ser; p.num = num; p.ruc = q.getOrDefault("P3", ""); p.cli = q.getOrDefault("P4", "");
    p.tot = real(q.getOrDefault("P5", "")); p.tor = real(q.getOrDefault("P6", ""));
    p.tip = q.getOrDefault("P7", ""); p.mnd = q.getOrDefault("P9", "S"); p.loc = tienda;
    p.cue = q.getOrDefault("PE", "");
    p.items = new ArrayList<>();
    for (Item i : u.lista) {
      p.items.add(i.copia());
    }
    return "|OK|" + p.id + "|" + ser + "-" + num + "|0.00|X|" + ser + "|" + num;
  }

  static String imprimir(Proforma p) {
    if (p == null) {
      return "NO";
    }
    StringBuilder s = new StringBuilder("PROFORMA " + p.ser + "-" + p.num + "  FECHA " + p.fec + "\n");
    s.append("CLIENTE ").append(p.ruc).append(' ').append(p.cli).append('\n');
    for (Item i : p.items) {
      s.append("  ").append(i.p.cod).append(' ').append(i.p.des).append("  ").append(i.can)
          .append(" x ").append(i.pie).append(" x ").append(d2(i.pre)).append(" = ")
          .append(d2(i.imp)).append('\n');
    }
    s.append("TOTAL ").append(d2(p.tot)).append("\n\n");
    try {
      Files.createDirectories(Paths.get(SPOOL).getParent());
      try (FileWriter w = new FileWriter(SPOOL, StandardCharsets.UTF_8, true)) {
        w.write(s.toString());
      }
    } catch (IOException e) {
      return "NO";
    }
    return "OK";
  }

  static synchronized String stock(Map<String, String> q) {
    Producto p = productos.get(entero(q.getOrDefault("IDP", "")));
    if (p == null) {
      return "<html><body>Producto no registrado</body></html>";
    }
    StringBuilder s = new StringBuilder("<html><body><h3>" + p.cod + " " + p.des + " x "
        + q.getOrDefault("PIE", "") + "</h3><table><tr><th>Tienda</th><th>Stock</th></tr>");
    for (String t : tiendas.keySet()) {
      s.append("<tr><td>").append(t).append("</td><td>").append(p.stock.getOrDefault(t, 0))
          .append("</td></tr>");
    }
    return s.append("</table></body></html>").toString();
  }
}
