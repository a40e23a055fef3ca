/*
 * Lets the user search clients by DNI, RUC or name and pick one, handing the choice back to the
 * activity that started this one. The search button listener builds a query from appState.Url, the
 * typed values and appState.APK_ID, and fetches XML through FUN.GetDATA. LlenarLista turns each
 * "cli" element into an mItems row in the static MisItems list, which SelectArrayAdapter draws. A
 * row's OK button puts that row's values into a result Intent as IC, RU, DN and CL, sets RESULT_OK
 * and finishes. STR_XML keeps the last response so onResume can rebuild the list, and
 * onRetainNonConfigurationInstance carries the rows across a configuration change.
 */
package com.example.lq2025;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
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

public class Frm_Clientes_Seleccionar extends Activity {

	EditText TxtRuc, TxtDni, TxtCli;
	Button CmdBus;
	ListView MiLista;
	TextView iLbl_ID, iLbl_RU, iLbl_DN, iLbl_CL;
	Button iCmd_OK;
	ClsFUN FUN;
	/**
	 * Array snapshot of the rows, handed out in onRetainNonConfigurationInstance and read back in
	 * onCreate.
	 */
	private mItems[] itemss;
	// Traemos una instancia a la clase SINGLETON para poder acceder a
	// variables globales
	Singleton appState = Singleton.getInstance();
	
	
	private static int Total = 0;
	/**
	 * Static, so every instance of this activity shares it; the adapter wraps this same list, so
	 * clearing or filling it changes what the ListView shows.
	 */
	static ArrayList<mItems> MisItems = new ArrayList<mItems>();
	private ArrayAdapter<mItems> listAdapter;

	/**
	 * Last XML response from a search; it stays empty until the first search gets past the user
	 * check, and onResume re-parses it whenever it is non-empty.
	 */
	String STR_XML = "";

	@Override
	public Object onRetainNonConfigurationInstance() {
		// Copies the current rows into an array so they outlive the activity being rebuilt, for
		// example on rotation.
		itemss = MisItems.toArray(new mItems[0]);
		return itemss;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must run before setContentView, or the framework rejects the window feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.frm_clientes_seleccionar);
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
		FUN = new ClsFUN(Frm_Clientes_Seleccionar.this);
		TxtRuc = findViewById(R.id.TxtCS_Ruc);
		TxtDni = findViewById(R.id.TxtCS_Dni);
		TxtCli = findViewById(R.id.TxtCS_Cli);
		CmdBus = findViewById(R.id.CmdCS_Bus);
		
		MiLista = findViewById(R.id.LvCli_Sel);
		
		// Null on a fresh start; non-null only when the activity is rebuilt after a configuration
		// change.
		itemss = (mItems[]) getLastNonConfigurationInstance();
		listAdapter = new SelectArrayAdapter(this, MisItems);
		
		
		// Runs after the adapter is built, so rows left in the static list by an earlier instance
		// are not shown; rows retained across a configuration change come back.
		MisItems.clear();
		if (itemss != null) { Collections.addAll(MisItems, itemss); MiLista.setAdapter(listAdapter); }
		CmdBus.setOnClickListener(onCmdBus); // Asignamos la acción al clikear
												// en el boton

		
	}

	// Creamos una accion para el boton de busqueda de clientes si se hace
		// clic en el se enviara una consulta al servidor con los datos
		// dni; ruc; cliente
		public View.OnClickListener onCmdBus = new View.OnClickListener() {
			public void onClick(View v) {
				String Dni = TxtDni.getText().toString().trim();
				String Ruc = TxtRuc.getText().toString().trim();
				String Cli = TxtCli.getText().toString().trim();

				// With all three fields empty, the user sees a message, focus moves to the RUC
				// field and no request is sent.
				if (Dni.length() == 0 && Ruc.length() == 0
						&& Cli.length() == 0) {
					FUN.MsgBox("Para buscar ingrese por lo menos uno de los parametros");
					TxtRuc.requestFocus();
					return;
				}

				String XML_DATA = "";
				// Trimmed and encoded, the typed values go into the query: P1 DNI, P2 RUC, P3
				// name, P4 appState.APK_ID.
				XML_DATA = FUN.GetDATA (appState.Url + "02&P1=" + Uri.encode(Dni) + "&P2=" + Uri.encode(Ruc) + "&P3=" + Uri.encode(Cli) + "&P4=" + appState.APK_ID);
				// In place of XML the server can answer "USU_NH" or "USU_NP"; the activity then
				// closes without calling setResult, so the caller gets RESULT_CANCELED.
				if ((XML_DATA.compareTo("USU_NH") ==0 ) || (XML_DATA.compareTo("USU_NP") ==0 )){
					Toast.makeText(Frm_Clientes_Seleccionar.this, "Usuario no habilitado", Toast.LENGTH_LONG).show();
					finish();
					return;
				}
				// Stored before parsing so onResume can rebuild the same rows later.
				STR_XML = XML_DATA;
				LlenarLista(STR_XML);
			}
		};
		
		
		/**
		 * Replaces all rows with one per "cli" element, reading its children i, r, d and n, then
		 * sets the adapter again so the ListView redraws; a response with no "cli" elements leaves
		 * the list empty.
		 */
		void LlenarLista(String XML_DATA) {
			MisItems.clear();

			XMLParser parser = new XMLParser();

			Document doc = parser.getDomElement(XML_DATA); // getting DOM element

			NodeList nl = doc.getElementsByTagName("cli");
			for (int i = 0; i < nl.getLength(); i++) {

				Element e = (Element) nl.item(i);

				String ID = parser.getValue(e, "i");
				String RU = parser.getValue(e, "r");
				String DN = parser.getValue(e, "d");
				String CL = parser.getValue(e, "n");

				// "xx" se muestra como campo vacio
				if (RU.compareTo("xx") == 0) RU = "";
				if (DN.compareTo("xx") == 0) DN = "";
				if (CL.compareTo("xx") == 0) CL = "";

				// Example: an element with i "7", r "xx", d "123" becomes a row with ID "7", RUC
				// "" and DNI "123".
				MisItems.add(new mItems (ID,RU,DN,CL));
			}

			MiLista.setAdapter(listAdapter);

		}
		
		/**
		 * One client row; toString returns only StrID.
		 */
		private static class mItems {
			// data for particular view variable  
			public String StrID = "";
			public String StrRU = "";
			public String StrDN = "";
			public String StrCL = "";
			
			public mItems( String lpStrID, String lpStrRU, String lpStrDN, String lpStrCL)
			{
				
				this.StrID = lpStrID;
				this.StrRU = lpStrRU;
				this.StrDN = lpStrDN;
				this.StrCL = lpStrCL;
			}
			public String toString() {
				return StrID;
			}
			
		}

		/**
		 * Caches a row's child views in the row's tag, so a recycled row skips the findViewById
		 * lookups.
		 */
		private static class SelectViewHolder
		{
		    public TextView LblID;
		    public TextView LblRU;
		    public TextView LblDN;
		    public TextView LblCL; 
		    public Button CmdOK;
		    
		    public SelectViewHolder( TextView LpLblID, TextView LpLblRU, TextView LpLblDN, TextView LpLblCL, Button LpCmdOk )
		    {
		        this.LblID = LpLblID;
		        this.LblRU = LpLblRU; 
		        this.LblDN = LpLblDN;
		        this.LblCL = LpLblCL;
		        this.CmdOK = LpCmdOk;
		    }
		}

		
		/* **************************** TRABAJAMOS CON EL SELECTARRAYADAPTER ***************************************** */
		private static class SelectArrayAdapter extends ArrayAdapter<mItems>
		{
		    private LayoutInflater inflater;
		    
		    Context contextt; 
		    public SelectArrayAdapter(Context context, List<mItems> itemList) {
		        // The layout and txt_a_id passed to super do not draw the rows: getView below
		        // inflates and fills each row itself.
		        super(context, R.layout.item_cliente_seleccionar, R.id.txt_a_id, itemList);
		        // Cache the LayoutInflate to avoid asking for a new one each time
		        inflater = LayoutInflater.from(context);
		        contextt = context;
		    }
		    
		    @Override
		    public View getView(int position, View convertView, ViewGroup parent) {
		        // Item to display
		        mItems StrItem = this.getItem(position);
		        String ITEM_StrID = StrItem.StrID;
				String ITEM_StrRU = StrItem.StrRU;
				String ITEM_StrDN = StrItem.StrDN;
				String ITEM_StrCL = StrItem.StrCL;
				Button CmdOK;
		        TextView LblID;TextView LblRU;TextView LblDN;TextView LblCL;
		        
		        // Create a new row view
		        if (convertView == null) {
		        	
		            // Inflated with a null parent, so no layout parameters come from the ListView.
		            convertView = inflater.inflate(R.layout.item_cliente_seleccionar, null);
		            LblID = convertView.findViewById(R.id.txt_a_id);
		    	    LblRU = convertView.findViewById(R.id.txt_a_ruc);
		    	    LblDN = convertView.findViewById(R.id.txt_a_dni);
		    	    LblCL = convertView.findViewById(R.id.txt_a_cli);
		    	    CmdOK = convertView.findViewById(R.id.cmd_a_ok);
		            // Guardamos las vistas en el ViewHolder
		            
		            convertView.setTag(new SelectViewHolder(LblID, LblRU, LblDN, LblCL, CmdOK));
		            
		            // The listener captures this row's four values; pressing OK returns them to
		            // the caller and closes the activity.
		            CmdOK.setOnClickListener(new View.OnClickListener() {
		        		@Override
		        		public void onClick(View v) {
		        			Intent data = new Intent();
		        			data.putExtra("IC", ITEM_StrID );
		        			data.putExtra("RU", ITEM_StrRU );
		        			data.putExtra("DN", ITEM_StrDN );
		        			data.putExtra("CL", ITEM_StrCL );
		        			
		        			((Activity)contextt).setResult(RESULT_OK , data);  
		        			((Activity)contextt).finish();   
		        		}
		            });
		        } else {
		            // Recover ViewHolder from view
		        	SelectViewHolder viewHolder = (SelectViewHolder) convertView.getTag();
		        	LblID = viewHolder.LblID;
		    	    LblRU = viewHolder.LblRU;
		    	    LblDN = viewHolder.LblDN;
		    	    LblCL = viewHolder.LblCL;
		    	    CmdOK = viewHolder.CmdOK;
		            
		            // A recycled view still has the listener from the item it showed before;
		            // replacing it here makes OK return the item now shown.
		            CmdOK.setOnClickListener(new View.OnClickListener() {
			        	@Override
			        	public void onClick(View v) {
			        		Intent data = new Intent();
		        			data.putExtra("IC", ITEM_StrID );
		        			data.putExtra("RU", ITEM_StrRU );
		        			data.putExtra("DN", ITEM_StrDN );
		        			data.putExtra("CL", ITEM_StrCL );
		        			
		        			((Activity)contextt).setResult(RESULT_OK , data);  
		        			((Activity)contextt).finish();   
			        	}
		        	});
		        }
		        
		        // Tag the button with its item
		        CmdOK.setTag(StrItem); // Guarda el objeto del dato
		        // Populate our cached views from data 
		        LblID.setText(StrItem.StrID);
				LblRU.setText(StrItem.StrRU); 
				LblDN.setText(StrItem.StrDN); 
				LblCL.setText(StrItem.StrCL); 
		        
		        return convertView;
		    }
		    
		    
		}
		@Override
		protected void onResume() {
			super.onResume();
			
			// When the activity comes back to the foreground, the rows are rebuilt from the last
			// search response; before any search nothing happens.
			if (STR_XML.length() > 0) {
				LlenarLista(STR_XML);
				MiLista.setAdapter(listAdapter);
			}
		}
		
		
		@Override
		public void onBackPressed() {
			super.onBackPressed();
			// Plays the reverse of the slide animation used on entry.
			overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out );
			
		}
	
}
