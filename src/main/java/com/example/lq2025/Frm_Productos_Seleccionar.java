/*
 * Searches a remote list by two text fields and lets the user pick one row to hand back to the
 * calling activity. The search button builds a query URL from the shared Singleton and gets the
 * reply through ClsFUN. LlenarLista parses the XML reply into the static MisItems list, which
 * SelectArrayAdapter shows row by row. Each row's OK button returns that row's fields with
 * setResult and closes the screen. Its detail button puts ID and PI into the Singleton and opens
 * Frm_Stock_Consultar. MisItems survives configuration changes through
 * onRetainNonConfigurationInstance.
 */
package com.example.lq2025;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

public class Frm_Productos_Seleccionar extends Activity {

	/**
	 * Shared state that gives the base Url and APK_ID for the query and receives STO_ID and STO_PI
	 * from the detail button.
	 */
	Singleton appState = Singleton.getInstance();

	EditText TxtCod;
	EditText TxtDes;
	Button CmdBus;
	ListView MiLista;
	private ArrayAdapter<mItems> listAdapter ;
	private mItems[] itemss;		
	/**
	 * Static, so the same list outlives any one instance; onCreate empties it, so a new instance
	 * starts empty unless an array was retained.
	 */
	static ArrayList<mItems> MisItems = new ArrayList<mItems>();	

	//XML
	String STR_XML="";
	
    @Override
    public Object onRetainNonConfigurationInstance() {
        // Copies the current rows into an array that getLastNonConfigurationInstance hands back to
        // the next onCreate after a rotation.
        itemss = MisItems.toArray(new mItems[0]);
        return itemss;
    }
    
	ClsFUN FUN;	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		//Quita Titulo
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
        setContentView(R.layout.frm_productos_seleccionar);
        
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        
		// FUN shows message boxes and fetches the server reply as a string through GetDATA.
		FUN =new ClsFUN(this);			
		
		//Definir
		TxtCod=findViewById(R.id.TxtPS_Cod);
		TxtDes=findViewById(R.id.TxtPS_Des);
		CmdBus=findViewById(R.id.CmdPS_Bus);
      	MiLista= findViewById(R.id.LvPro_Sel);	      
		
		//recuperar datos	     
		itemss = (mItems[])getLastNonConfigurationInstance();
		// The adapter wraps MisItems itself, so clearing or refilling that list changes what the
		// ListView shows.
		listAdapter= new SelectArrayAdapter(this, MisItems);	  
		
		//Limpiar
		MisItems.clear();
		// The retained array is non-null only after a configuration change; otherwise the list
		// stays empty from the clear above.
		if (itemss!=null){ Collections.addAll(MisItems, itemss); }
		
		//Mostrar lista
        MiLista.setAdapter(listAdapter);
        
        //Eventos
        CmdBus.setOnClickListener(onCmdBus);     
		
    }  
    
    //Cmd Buscar
 	public OnClickListener onCmdBus= new OnClickListener() {
	     @Override
	     public void onClick(View v) {	    	

				String Cod = TxtCod.getText().toString().trim();
				String Des = TxtDes.getText().toString().trim();
				
				// At least one field is required; with both empty no request is sent.
				if (Cod.length()==0 && Des.length()==0) { FUN.MsgBox("Ingrese por lo menos uno de los parametros"); return; }
				
			
				String XML_DATA="";
				// Uri.encode escapes the inputs so spaces or ampersands cannot break the query;
				// for example, a description of "a b&c" is sent as "a%20b%26c".
				XML_DATA = FUN.GetDATA(appState.Url + "03&P1="+Uri.encode(Cod)+"&P2="+Uri.encode(Des)+"&P3="+appState.APK_ID);
				
				// Either of these two exact replies shows the toast and closes the screen without
				// touching the list.
				if (XML_DATA.compareTo("USU_NH")==0 || XML_DATA.compareTo("USU_NP")==0) { 
					Toast.makeText(Frm_Productos_Seleccionar.this, "Usuario no habilitado", Toast.LENGTH_LONG).show();
				
					//Cerrar la ventana
					Frm_Productos_Seleccionar.this.finish();
					
					return; 
				}
	            
	            // The reply is kept in STR_XML, which onResume tests.
	            STR_XML=XML_DATA;
	            
	            //Mostrar datos
	            LlenarLista(STR_XML);	   
	         
	     }

	};
	
	//LLENAR LISTA
	void LlenarLista(String XML_DATA)
	{
		//Limpiar
		MisItems.clear();
		
   		// Each <p> element becomes one row, read from its children a through h; the list is
   		// cleared first, so a new search replaces the old rows.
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
			
  		  	
  		  // A description of "xx" is shown as blank. The label passed as CO is code + " x " + PI;
  		  // for example, code "A12" and PI "6" give "A12 x 6". The raw code goes in as KO so that
  		  // it can be returned unchanged.
  		  if (DE.compareTo("xx")==0) { DE = ""; }
  		  
  		  //agregar items
          MisItems.add(new mItems(ID,PI,CO + " x " + PI ,DE,PR,ST,SE,ET,CO));	
        	
        }       

        // Setting the adapter again makes the ListView redraw with the rebuilt rows.
        MiLista.setAdapter(listAdapter);     
	}  
    
    //Mostrar
    @Override
    protected void onResume() {
        super.onResume();   
			
        if (!(STR_XML.length()==0)){ } 
        
    }    
    
    //Atras
    @Override    
    public void onBackPressed() {
    	super.onBackPressed();    	    	
    	// Plays the right-side animation, the reverse of the left-side one used when the screen
    	// opens.
    	overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }   	

	//Clase Items
	private static class mItems {
		
	    /**
	     * StrCO holds the "code x PI" label for display; StrKO holds the bare code that is sent
	     * back.
	     */
	    public String StrID = "";
	    public String StrPI = "";
	    public String StrCO = "";
	    public String StrDE = "";
	    public String StrPR = "";
	    public String StrST = "";
	    public String StrSE = "";
	    public String StrET = "";
	    public String StrKO = "";
	    
	    //Constructor
	    public mItems(String ID,String PI, String CO, String DE, String PR,String ST,String SE, String ET, String KO) {
	    	StrID = ID;
	    	StrPI = PI;
	    	StrCO = CO;
	    	StrDE = DE;
	    	StrPR = PR;
	    	StrST = ST;
	    	StrSE = SE;
	    	StrET = ET;
	    	StrKO = KO;
	    }
	    
	    public String toString() {	    	
	      return StrID;
	    }
	}	
	
	//ADAPTADOR CLASE
	private static class SelectArrayAdapter extends ArrayAdapter<mItems>
	{
	   
	   private LayoutInflater inflater;	   
	   Context contextt;
  
	   public SelectArrayAdapter(Context context, List<mItems> itemList) {
	       // The layout and text id given to super matter only to the default view; getView below
	       // inflates and fills each row itself.
	       super(context, R.layout.item_producto, R.id.txt_b_cod, itemList);
	       inflater = LayoutInflater.from(context);	  
	       contextt=context;
	   }

	   @Override
	   public View getView(int position, View convertView, ViewGroup parent) {				
		
		  // These copies are final so that the click listeners created below capture this row's
		  // values, not those of whatever item the recycled view showed before.
		  final String ITEM_StrID;
		  final String ITEM_StrPI;		   
		  final String ITEM_StrKO;	
		  final String ITEM_StrDE;	
		  final String ITEM_StrPR;	
		  final String ITEM_StrST;	
		  final String ITEM_StrSE;	
		   
		  //Variables
		  TextView LblCO;
		  TextView LblDE;
		  TextView LblPR;
		  TextView LblST;
		  Button CmdOK;
		  
		  TextView  LblSE;
		  TextView  LblET;
		  Button CmdDE;
		  mItems StrItem = getItem(position);
		  
		  //Recuperar de ListItem
		  ITEM_StrID = StrItem.StrID;		  
		  ITEM_StrPI = StrItem.StrPI;		  
		  ITEM_StrKO = StrItem.StrKO;
		  ITEM_StrDE = StrItem.StrDE;
		  ITEM_StrPR = StrItem.StrPR;
		  ITEM_StrST = StrItem.StrST;
		  ITEM_StrSE = StrItem.StrSE;
		  
		  // Si no existe un objeto holder existente, entonces inflar el diseno y crear el Holder
		  if (convertView == null) {
			  
		      // Inflar el diseno segun sea necesario
		      convertView = inflater.inflate(R.layout.item_producto, null);

		      //Enlazar Objetos
			  LblCO =  convertView.findViewById(R.id.txt_b_cod);		
			  LblDE =  convertView.findViewById(R.id.txt_b_des);		
			  LblPR =  convertView.findViewById(R.id.txt_b_pre);		
			  LblST =  convertView.findViewById(R.id.txt_b_sto);
			  LblSE =  convertView.findViewById(R.id.txt_b_sep);
			  LblET =  convertView.findViewById(R.id.txt_b_et);
			  CmdOK =  convertView.findViewById(R.id.cmd_b_ok);				
			  CmdDE =  convertView.findViewById(R.id.cmd_b_det);
			  
			  //Creamos el objeto holder
		      convertView.setTag(new SelectViewHolder(LblCO,LblDE,LblPR,LblST,LblSE,LblET,CmdOK,CmdDE));
				  
		  } else {
			  
		      // recuperar el objeto holder y evitar el uso de findViewByIds ()
		      SelectViewHolder viewHolder = (SelectViewHolder) convertView.getTag();
		      //enlazamos objetos
		      LblCO = viewHolder.LblCO;
		      LblDE = viewHolder.LblDE;
		      LblPR = viewHolder.LblPR;
		      LblST = viewHolder.LblST;
		      LblSE = viewHolder.LblSE;
		      LblET = viewHolder.LblET;
		      CmdOK = viewHolder.CmdOK;
		      CmdDE = viewHolder.CmdDE;			      		    	
		  }
		  
		//Asignar el texto						 
		  LblCO.setText(StrItem.StrCO);
		  LblDE.setText(StrItem.StrDE);		
		  LblPR.setText(StrItem.StrPR);
		  LblST.setText(StrItem.StrST);
		  LblSE.setText(StrItem.StrSE);
		  LblET.setText(StrItem.StrET);
		  		 
		  //Seleccionar	
		  CmdOK.setOnClickListener(new View.OnClickListener() {
			   
		          @Override
		          public void onClick(View v) {  		  		 	       				        

		       	    //Enviar datos a la lista         
		       	    Intent data = new Intent();
		       	    
			        //Asignar
			        data.putExtra("ID",ITEM_StrID);
			        data.putExtra("PI",ITEM_StrPI);	   
			        // The "CO" extra carries the bare code (StrKO), not the display label; ET is
			        // not sent back.
			        data.putExtra("CO",ITEM_StrKO);	
			        data.putExtra("DE",ITEM_StrDE);								     	
			        data.putExtra("PR",ITEM_StrPR);
			        data.putExtra("ST",ITEM_StrST);
			        data.putExtra("SE",ITEM_StrSE);
			     
			        ((Activity) contextt).setResult(RESULT_OK, data);		    	     
					((Activity) contextt).finish();  	
		          }
		  });

		  //Detalle
		  CmdDE.setOnClickListener(new View.OnClickListener() {
			   
		          @Override
		          public void onClick(View v) {  
		        	  
		    			Singleton appState = Singleton.getInstance(); 
		    		
		    			//Cargar Datos
		    			appState.STO_ID=ITEM_StrID;
		    			appState.STO_PI=ITEM_StrPI;		 	       				        
		    			
		    			Intent i = new Intent(contextt, Frm_Stock_Consultar.class);
		    			contextt.startActivity(i);
		          }
		  });
		  		  
		  return convertView;
	    }
   }

   /**
    * One holder per inflated row, stored as the view's tag; its constructor arguments follow the
    * order used in getView.
    */
   private static class SelectViewHolder {
	     
       //Variables
		public TextView LblCO;
	    public TextView LblDE;
	    public TextView LblPR;
	    public TextView LblST;
	    public TextView LblSE;
	    public TextView LblET;
	    public Button CmdOK;
	    public Button CmdDE;
	
	    public SelectViewHolder(TextView CO, TextView DE, TextView PR, TextView ST,TextView SE, TextView ET,Button OK, Button DET) {
	       LblCO = CO;
	       LblDE = DE;
	       LblPR = PR;
	       LblST = ST;
	       LblSE = SE;
	       LblET = ET;
	       CmdOK = OK;
	       CmdDE = DET;	
	    }
   }	
   
}
