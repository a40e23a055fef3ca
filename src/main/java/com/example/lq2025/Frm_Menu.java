/*
 * Main menu screen: a product search by code or description with a result list, plus buttons that
 * open Frm_Proforma or Frm_Proforma_Consultar or exit. The search listener sends the query through
 * FUN.GetDATA, and LlenarLista parses each "p" element into an mItems row in the static MisItems
 * list drawn by SelectArrayAdapter. A row's detail button writes that row's ID and PI into the
 * Singleton fields STO_ID and STO_PI and starts Frm_Stock_Consultar. The options menu opens
 * Frm_Cam_Pas. The back key asks for confirmation before finishing, and
 * onRetainNonConfigurationInstance carries the rows across a configuration change.
 */
package com.example.lq2025;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Frm_Menu extends Activity {

	EditText TxtCod, TxtDes;
	Button CmdBus;
	Button CmdCon, CmdEla, CmdSal;
	
	ClsFUN FUN;
	private mItems[] itemss;
	Singleton appState = Singleton.getInstance(); //Traemos la instancia SINGLETON
	
	ListView MiLista;
	/**
	 * Static, so every instance of this activity shares it; the adapter wraps this same list, so
	 * changes here are what the ListView shows.
	 */
	static ArrayList<mItems> MisItems = new ArrayList<mItems>();
	private ArrayAdapter<mItems> listAdapter;
	
	
	/**
	 * Keeps the last accepted search response.
	 */
	String STR_XML = "";
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, or the framework rejects the window feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.frm_menu);
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

		FUN = new ClsFUN(this);
		TxtCod = findViewById(R.id.TxtME_Cod);
		TxtDes = findViewById(R.id.TxtME_Des);
		CmdBus = findViewById(R.id.CmdME_Bus);
		
		MiLista = findViewById(R.id.LvME_Sel);
		
		// Null on a fresh start; non-null only when the activity is rebuilt after a configuration
		// change.
		itemss = (mItems[]) getLastNonConfigurationInstance();
		listAdapter = new SelectArrayAdapter(this, MisItems);
		// Clears rows an earlier instance may have left in the static list before the list is
		// shown; rows retained across a configuration change come back.
		MisItems.clear();
		if (itemss != null) { Collections.addAll(MisItems, itemss); }
		MiLista.setAdapter(listAdapter);
		
		
		CmdBus.setOnClickListener(onCmdBus); // Asignamos la acción al clikear
		
		// FORM Menu
		CmdCon = findViewById(R.id.CmdMnu_Con);
		CmdEla = findViewById(R.id.CmdMnu_Ela);
		CmdSal = findViewById(R.id.CmdMnu_Sal);

		
		// Both proforma buttons start their screen on top of this one, so the menu stays on the
		// back stack.
		CmdEla.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(Frm_Menu.this, Frm_Proforma.class);
				startActivity(i);
			}
		});

		CmdCon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(Frm_Menu.this,
						Frm_Proforma_Consultar.class);
				startActivity(i);
			}
		});

		CmdSal.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The exit button finishes at once, without the confirmation the back key shows.
				finish();
			}
		});
		
	}

	public View.OnClickListener onCmdBus = new View.OnClickListener() {
		public void onClick(View v) {
			String Cod = TxtCod.getText().toString().trim();
			String Des = TxtDes.getText().toString().trim();

			// With both fields empty, the user sees a message and no request is sent.
			if (Cod.length() == 0 && Des.length() == 0) {
				FUN.MsgBox("Ingrese por lo menos un caracter en el campo codigo o descripcion, no campos vacios");
				return;
			}
			String XML_DATA = "";
			// Trimmed and encoded, the values go into the query: P1 code, P2 description, P3
			// appState.APK_ID.
			XML_DATA = FUN.GetDATA (appState.Url + "03&P1=" + Uri.encode(Cod) + "&P2=" + Uri.encode(Des) + "&P3=" + appState.APK_ID); 
			// A "USU_NH" or "USU_NP" answer in place of XML closes the menu itself.
			if ((XML_DATA.compareTo("USU_NH") ==0 ) || (XML_DATA.compareTo("USU_NP") ==0 )){
				Toast.makeText(Frm_Menu.this, "Usuario no habilitado", Toast.LENGTH_LONG).show();
				finish();
				return;
			}
			STR_XML = XML_DATA;
			LlenarLista(STR_XML);
			
		}
	};

	@Override
	public Object onRetainNonConfigurationInstance() {
		// Copies the current rows into an array so they survive the activity being rebuilt.
		itemss = MisItems.toArray(new mItems[0]);
		return itemss;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the settings item is handled here; any other item goes to the base class.
		if (item.getItemId() == R.id.action_settings) {
			Intent i = new Intent(Frm_Menu.this, Frm_Cam_Pas.class);
			startActivity(i);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the activity closes only on "Si", with the reverse
		// slide; "No" just dismisses the dialog.
		AlertDialog.Builder MsgBox = new AlertDialog.Builder(this);
		MsgBox.setMessage("¿Esta seguro que desea salir?").setTitle("AppProformas")
				.setPositiveButton("Si", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Frm_Menu.this.finish();
						Frm_Menu.this.overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		MsgBox.create();
		MsgBox.show();
	}

	
	/**
	 * Replaces all rows with one per "p" element, reading children a to h, then sets the adapter
	 * again so the ListView redraws.
	 */
	void LlenarLista(String XML_DATA) {
		MisItems.clear();

		XMLParser parser = new XMLParser();

		Document doc = parser.getDomElement(XML_DATA); // getting DOM element

		NodeList nl = doc.getElementsByTagName("p");
		for (int i = 0; i < nl.getLength(); i++) {
			Element e = (Element) nl.item(i);
			
			String ID = parser.getValue(e, "a");
			String PI = parser.getValue(e, "b");
			String CO = parser.getValue(e, "c");
			String DE = parser.getValue(e, "d");
			String PR = parser.getValue(e, "e");
			String ST = parser.getValue(e, "f");
			String SE = parser.getValue(e, "g");
			String ET = parser.getValue(e, "h");
			
			
			// "xx" se muestra como descripcion vacia
			if (DE.compareTo("xx") == 0) DE = "";
			
			// The shown code joins the code and PI, while StrKO keeps the raw code: c "A10" with b
			// "12" shows "A10 x 12" and stores "A10" in StrKO.
			MisItems.add(new mItems(ID,PI, CO + " x " + PI,DE,PR,ST,SE,ET,CO));
		}
		
		MiLista.setAdapter(listAdapter);

	}
	
	
	/**
	 * One product row. StrCO holds the joined display text, not the bare code; toString returns
	 * StrID.
	 */
	private static class mItems {
		public String StrID = "";
		public String StrPI = "";
		public String StrCO = "";
		public String StrDE = "";
		public String StrPR = "";
		public String StrST = "";
		public String StrSE = "";
		public String StrET = "";
		public String StrKO = "";
		
		
		public mItems (String ID, String PI, String CO, String DE,String PR, String ST, String SE, String ET, String KO)
	    //constructor 
	    {
			this.StrID = ID;
			this.StrPI = PI;
			this.StrCO = CO; 
			this.StrDE = DE;
			this.StrPR = PR;
			this.StrST = ST;
			this.StrSE = SE;
			this.StrET = ET;
			this.StrKO = KO;
	    }
		
		public String toString() {
			return StrID;
		}
	}

	/**
	 * Caches a row's child views in the row's tag; the constructor takes the code label first,
	 * then the description.
	 */
	private static class SelectViewHolder {
		public TextView LblDE; 
		public TextView LblCO; public TextView LblPR; public TextView LblST; public TextView LblSE; public TextView LblET;
		public Button CmdDE;
		public SelectViewHolder(TextView CO, TextView DE, TextView PR, TextView ST, TextView SE, TextView ET,Button DET) {
			this.LblCO = CO; this. LblDE = DE; this.LblPR = PR;this.LblST = ST; this.LblSE = SE;this.LblET = ET;this.CmdDE = DET;
		}
	}
	
	/* **************************** TRABAJAMOS CON EL SELECTARRAYADAPTER ***************************************** */
	private static class SelectArrayAdapter extends ArrayAdapter<mItems>	
	{
	    private LayoutInflater inflater;
	    
	    Context contextt; 
	    public SelectArrayAdapter(Context context, List<mItems> itemList) {
	        // The layout and txt_b_cod passed to super do not draw the rows: getView below
	        // inflates and fills each row itself.
	        super(context, R.layout.item_producto2, R.id.txt_b_cod, itemList); 
	        // Cache the LayoutInflate to avoid asking for a new one each time
	        inflater = LayoutInflater.from(context);
	        
	        contextt = context;
	    }
	    
	   @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        // Item to display
	        mItems StrItem = this.getItem(position);
	        // The child views in each row.
	        final String ITEM_StrID = StrItem.StrID;
	        final String ITEM_StrPI = StrItem.StrPI;
	        TextView LblCO;
	        TextView LblDE;TextView LblPR;TextView LblST;TextView LblSE;TextView LblET;
	        Button CmdDE;
	        // Create a new row view
	        if (convertView == null) {
	        	
	            convertView = inflater.inflate(R.layout.item_producto2, null);
	            LblCO = convertView.findViewById(R.id.txt_b_cod);
	            LblDE = convertView.findViewById(R.id.txt_b_des);
	            LblPR = convertView.findViewById(R.id.txt_b_pre);
	            LblST = convertView.findViewById(R.id.txt_b_sto);
	            LblSE = convertView.findViewById(R.id.txt_b_sep);
	            LblET = convertView.findViewById(R.id.txt_b_et);
	            CmdDE = convertView.findViewById(R.id.cmd_b_det);
	            
	            
	            // Guardamos las vistas en el ViewHolder
	            
	            convertView.setTag(new SelectViewHolder( LblCO, LblDE, LblPR, LblST, LblSE, LblET,CmdDE));
	            
	        } else {
	            // Recover ViewHolder from view
	        	SelectViewHolder viewHolder = (SelectViewHolder) convertView.getTag();
	        	LblCO = viewHolder.LblCO;
	        	LblDE = viewHolder.LblDE;
	        	LblPR = viewHolder.LblPR;
	        	LblST = viewHolder.LblST;
	        	LblSE = viewHolder.LblSE;
	        	LblET = viewHolder.LblET;
	        	CmdDE = viewHolder.CmdDE;
	        	
	        }
	        
	         
		        // Populate our cached views from data 
	        LblCO.setText(StrItem.StrCO);
	        LblDE.setText(StrItem.StrDE);
	        LblPR.setText(StrItem.StrPR);
	        LblST.setText(StrItem.StrST);
	        LblSE.setText(StrItem.StrSE);
	        LblET.setText(StrItem.StrET);
	        
	        // Set on every call, so a recycled row's button acts on the item the row now shows.
	        CmdDE.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The row values go to the stock screen through the Singleton fields, not
					// Intent extras, and the screen starts from the adapter's context.
					Singleton appState = Singleton.getInstance();
					
					appState.STO_ID = ITEM_StrID;
       			    appState.STO_PI = ITEM_StrPI; 
       			    
       			    Intent i = new Intent (contextt,Frm_Stock_Consultar.class);
			       	
			       	contextt.startActivity(i);
					
				}
        	});
	        
	        
	        return convertView;
	    }
	}	
	
}
