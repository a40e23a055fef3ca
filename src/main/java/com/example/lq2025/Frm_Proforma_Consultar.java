/*
 * Searches remote records by series, number, date, tax id and client, and lets the user open a
 * result or copy it. The search builds a query URL from the Singleton, fetches it through ClsFUN
 * and parses each <pro> element into the static MisItems list shown by SelectArrayAdapter. The
 * open button sets COT_LOAD to the row ID and COT_COPY to 0, then starts Frm_Proforma. The copy
 * button does the reverse: it copies at once when the row's BI is "0", and otherwise only after a
 * server check of a user and password. The filter checkbox is mirrored in appState.bProC_Ch and
 * restored on create and on resume.
 */
package com.example.lq2025;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Frm_Proforma_Consultar extends Activity {

	/**
	 * Shared state that gives Url, APK_ID, APK_FE and the user list, keeps the checkbox state, and
	 * receives COT_LOAD and COT_COPY.
	 */
	Singleton appState = Singleton.getInstance();
	
	EditText TxtSer;
	EditText TxtNum;
	EditText TxtRuc;
	EditText TxtFec;
	EditText TxtCli;
	CheckBox ChFil;
	Button CmdBus;
	ListView MiLista;
	private ArrayAdapter<mItems> listAdapter ;
	private mItems[] itemss;		
	/**
	 * Static and shared across instances; it is refilled from the retained array only after a
	 * configuration change.
	 */
	static ArrayList<mItems> MisItems = new ArrayList<mItems>();	

	//XML
	String STR_XML="";
	
    @Override
    public Object onRetainNonConfigurationInstance() {
        // Snapshot of the rows, handed back to onCreate through getLastNonConfigurationInstance.
        itemss = MisItems.toArray(new mItems[0]);
        return itemss;
    }
    
	ClsFUN FUN;	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		//Quita Titulo
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
        setContentView(R.layout.frm_proforma_consultar);
        
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        
		FUN =new ClsFUN(this);			
		
		//Definir
		TxtSer=findViewById(R.id.TxtProC_Ser);
		TxtNum=findViewById(R.id.TxtProC_Num);
		TxtRuc=findViewById(R.id.TxtProC_Ruc);
		TxtFec=findViewById(R.id.TxtProC_Fec);
		TxtCli=findViewById(R.id.TxtProC_Cli);
		
		CmdBus=findViewById(R.id.CmdProC_Bus);
		ChFil=findViewById(R.id.ChProC_Fil);
		
      	MiLista= findViewById(R.id.LvPCon_Lis);	      
		
		//recuperar datos	     
		itemss = (mItems[])getLastNonConfigurationInstance();
		listAdapter= new SelectArrayAdapter(this, MisItems);	  
		
		//Limpiar
		MisItems.clear();
		// The adapter is attached here only when rows were retained; otherwise LlenarLista
		// attaches it after the first search. The date field is then prefilled from APK_FE.
		if (itemss!=null){ Collections.addAll(MisItems, itemss); MiLista.setAdapter(listAdapter); }
		
		//Fecha
        TxtFec.setText(appState.APK_FE);   
        
        CmdBus.setOnClickListener(onCmdBus);      
        ChFil.setOnClickListener(onCmdCh);
        // Restored from the Singleton so the filter choice persists when this screen is reopened.
        ChFil.setChecked(appState.bProC_Ch);
		
    }  
    
	//Check Filtro
  	public OnClickListener onCmdCh= new OnClickListener() {
	     @Override
	     public void onClick(View v) {	    	

	    	 
	    	// Mirrors the box into the Singleton so onResume and later instances use the same
	    	// choice.
	    	if (ChFil.isChecked()) {
	    		appState.bProC_Ch=true;
	    	}else{
	    		appState.bProC_Ch=false;
	    	}
	    
	    	 	    	 
		     
	     }

	};
  	
  //Cmd Buscar
 	public OnClickListener onCmdBus= new OnClickListener() {
	     @Override
	     public void onClick(View v) {	    	

				String Ser = TxtSer.getText().toString().trim();	
				String Num = TxtNum.getText().toString().trim();	
				String Fec = TxtFec.getText().toString().trim();	
				String Ruc = TxtRuc.getText().toString().trim();	
				String Cli = TxtCli.getText().toString().trim();	
			
				String LP_FILTRO;
				
				// Checked sends APK_ID as P6; unchecked sends "0" there. The other parameters are
				// identical, each escaped with Uri.encode.
				if (ChFil.isChecked()) { 
					LP_FILTRO= appState.Url + "LP_EX_24&P1=0&P2="+Uri.encode(Num)+"&P3="+Uri.encode(Fec)+"&P4="+Uri.encode(Ruc)+"&P5="+Uri.encode(Cli)+"&P6="+appState.APK_ID+"&P7="+Uri.encode(Ser);
				}else{
					LP_FILTRO= appState.Url + "LP_EX_24&P1=0&P2="+Uri.encode(Num)+"&P3="+Uri.encode(Fec)+"&P4="+Uri.encode(Ruc)+"&P5="+Uri.encode(Cli)+"&P6="+"0"+"&P7="+Uri.encode(Ser);
				}
				
				//Validar
				int tc = 0;
			
				// Only number, date, tax id and client are counted, so a series alone does not
				// allow a search. Because the date is prefilled from APK_FE, the check passes
				// while a non-empty prefill is left in place.
				tc = tc + Num.length();
				tc = tc + Fec.length();
				tc = tc + Ruc.length();
				tc = tc + Cli.length();
			
				if (tc==0) { FUN.MsgBox("Para buscar ingrese por lo menos un caracter en uno de los campos"); return; }
				
			
				String XML_DATA="";
				// The URL was built before validation, but it is requested only after the
				// validation passes.
				XML_DATA = FUN.GetDATA(LP_FILTRO);							
				
				// Logs the full query URL at error level under the tag "LP".
				Log.e("LP", "LNK="+LP_FILTRO); 
	            
	            //Cargar Lista
	            LlenarLista(XML_DATA);	   
	         
	     }

	};
	
	//LLENAR LISTA
	void LlenarLista(String XML_DATA)
	{
		//Limpiar
		MisItems.clear();
		
   		// Each <pro> element becomes one row, read from the children id, sn, cl, tr, us, ve and
   		// bi; rows from the earlier search are cleared first.
   		XMLParser parser = new XMLParser();
   		Document doc = parser.getDomElement(XML_DATA); // getting DOM element		
   		
        NodeList nl = doc.getElementsByTagName("pro");				     
        
        for (int i = 0; i < nl.getLength(); i++) {
        	         	
        	Element e = (Element) nl.item(i); 		  
  	              
  		  	String ID = parser.getValue(e, "id");	
  		  	String SN = parser.getValue(e, "sn");	
  		  	String CL = parser.getValue(e, "cl");	
  		  	String TR = parser.getValue(e, "tr");	
  		  	String US = parser.getValue(e, "us");	
  		  	String VE = parser.getValue(e, "ve");	
  		  	String BI = parser.getValue(e, "bi");	
			
  		  	// "xx" means blank for these fields. BI instead becomes "0", which the copy button
  		  	// treats as needing no authorization.
  		  	if (SN.compareTo("xx")==0) { SN = ""; }
  		  	if (CL.compareTo("xx")==0) { CL = ""; }
  		  	if (US.compareTo("xx")==0) { US = ""; }
  		  	if (VE.compareTo("xx")==0) { VE = ""; }
  		  	if (BI.compareTo("xx")==0) { BI = "0"; }
  		  	
  		 //agregar items
          MisItems.add(new mItems(ID,SN,CL,TR,US,VE,BI));	
        	
        }       

        // Attaching the adapter here also covers the first search, when onCreate had no retained
        // rows.
        MiLista.setAdapter(listAdapter);     
	}  
	
    //Atras
    @Override    
    public void onBackPressed() {
    	super.onBackPressed();    	    	
    	overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }   	
    
    //Menu Main
    public boolean onCreateOptionsMenu(Menu menu) {

		return true;
	}     
    
    //mostrar
	@Override
	protected void onResume() {
	    super.onResume();
	    
	    // Syncs the box again on return, since another instance may have changed bProC_Ch in the
	    // meantime.
	    ChFil.setChecked(appState.bProC_Ch);
	    
	}  
	
	//reiniciado
	@Override 
	protected void onRestart() {
	    super.onRestart();	    
	}  	 

	//Clase Items
	private static class mItems {
		
	    /**
	     * StrNU, StrDE and StrTO fill the three main labels, and StrUS and StrVE fill the two
	     * lower ones. StrBI decides whether copying needs authorization.
	     */
	    public String StrID = "";
	    public String StrNU = "";
	    public String StrDE = "";
	    public String StrTO = "";
	    public String StrUS = "";
	    public String StrVE = "";
	    public String StrBI = "";
	    
	    //Constructor
	    public mItems(String ID,String NU, String DE, String TO, String US, String VE, String BI) {
	    	StrID = ID;
	    	StrNU = NU;
	    	StrDE = DE;
	    	StrTO = TO;
	    	StrUS = US;
	    	StrVE = VE;
	    	StrBI = BI;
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
	       // The resource ids given to super are used only by the default view; getView inflates
	       // item_proforma_sel itself.
	       super(context, R.layout.item_proforma_sel, R.id.txt_z_num, itemList);
	       inflater = LayoutInflater.from(context);	  
	       contextt=context;
	   }

	   @Override
	   public View getView(int position, View convertView, ViewGroup parent) {				

		   //ClsFUN
		   Singleton appState = Singleton.getInstance();
		   // A fresh ClsFUN per row view, used by the listeners to convert the ID with Val, show
		   // messages and make the authorization request.
		   final ClsFUN fun = new ClsFUN(contextt); 			  
		   
		   final String ITEM_StrID;
		   final String  ITEM_StrBI;
		   
		  //Variables
		  TextView LblNU;
		  TextView LblDE;
		  TextView LblTO;
		  TextView LblUS;
		  TextView LblVE;
		  Button CmdOK;
		  Button CmdCO;
		  mItems StrItem = getItem(position);
		  
		  //Recuperar de ListItem
		  ITEM_StrID = StrItem.StrID;	
		  ITEM_StrBI = StrItem.StrBI;
		  
		  // Si no existe un objeto holder existente, entonces inflar el diseno y crear el Holder
		  if (convertView == null) {
			  
		      // Inflar el diseno segun sea necesario
		      convertView = inflater.inflate(R.layout.item_proforma_sel, null);

		      //Enlazar Objetos
			  LblNU =  convertView.findViewById(R.id.txt_z_num);		
			  LblDE =  convertView.findViewById(R.id.txt_z_cli);	
			  LblTO =  convertView.findViewById(R.id.txt_z_tot);	
		
			  CmdOK =  convertView.findViewById(R.id.cmd_z_ok);
			  CmdCO =  convertView.findViewById(R.id.cmd_z_co);	
		
			  LblUS =  convertView.findViewById(R.id.txt_y_usu);				
			  LblVE =  convertView.findViewById(R.id.txt_y_ven);				
			
  
		      //Creamos el objeto holder
		      convertView.setTag(new SelectViewHolder(LblNU,LblDE,LblTO,CmdOK,CmdCO,LblUS,LblVE));
				  
		  } else {
			  
		      // recuperar el objeto holder y evitar el uso de findViewByIds ()
		      SelectViewHolder viewHolder = (SelectViewHolder) convertView.getTag();
		      //enlazamos objetos
		      LblNU = viewHolder.LblNU;
		      LblDE = viewHolder.LblDE;
		      LblTO = viewHolder.LblTO;		      
		      CmdOK = viewHolder.CmdOK;
		      CmdCO = viewHolder.CmdCO;	
		      
		      LblUS = viewHolder.LblUS;
		      LblVE = viewHolder.LblVE;	
		      
		  }
			
		  //Asignar el texto		
		  LblNU.setTag(StrItem.StrID); 
		  LblNU.setText(StrItem.StrNU);
		  LblDE.setText(StrItem.StrDE);
		  LblTO.setText(StrItem.StrTO);
		  
		  LblUS.setText(StrItem.StrUS);
		  LblVE.setText(StrItem.StrVE);
		  

		  //Ver	
		  CmdOK.setOnClickListener(new View.OnClickListener() {
			   
		          @Override
		          public void onClick(View v) {  	
		        	  
		        	    //load
		        	  	appState.COT_LOAD=fun.Val(ITEM_StrID);
		        	    //copy
		        	  	appState.COT_COPY=0;
		        	    //Cargar frm_proforma
	        			Intent i = new Intent(contextt, Frm_Proforma.class);
	        			contextt.startActivity(i);
		          }
		  });
		  
		  //Copiar
		  CmdCO.setOnClickListener(new View.OnClickListener() {
			   
			   @Override
			   public void onClick(View v) {		        	  		        			           	    			     								
					
					// BI "0" copies straight away; any other value first asks for a user and
					// password in a dialog.
					if(ITEM_StrBI.compareTo("0")==0){		
						
						//load
						appState.COT_LOAD=0;
						//copy
						appState.COT_COPY=fun.Val(ITEM_StrID);
						
						//Cargar frm_proforma
	        			Intent i = new Intent(contextt, Frm_Proforma.class);
	        			contextt.startActivity(i);
		        		
					}else{
						
						//Aut
                        final LinearLayout layout1 = new LinearLayout(contextt);
                        layout1.setOrientation(LinearLayout.VERTICAL);
                        
                        // Padding of convertPixelsToDp(60) on each side, then
                        // convertPixelsToDp(40) above and below the message.
                        int DIMEN_4_DP = Frm_Proforma.convertPixelsToDp(60,contextt );
                        layout1.setPaddingRelative(DIMEN_4_DP, 0, DIMEN_4_DP, 0);
						
						//Mensaje	
                        final TextView lblMsg = new TextView(contextt);
						final TextView lblUsu = new TextView(contextt);		
						
						lblMsg.setTextColor(Color.WHITE); 
						lblMsg.setText("Se requiere autorizacion");
						
						DIMEN_4_DP = Frm_Proforma.convertPixelsToDp(40,contextt );
						lblMsg.setPaddingRelative(0, DIMEN_4_DP, 0, DIMEN_4_DP);
										
						layout1.addView(lblMsg);
						
	       			 	//usuarios
						lblUsu.setTextColor(Color.WHITE); 
						lblUsu.setText("Usuario"); layout1.addView(lblUsu);			    	                                        

		               	 				
		               	//Spinner
		               	final  Spinner inputUsu = new Spinner(contextt);						
		               	//Adaptador
		               	ArrayAdapter<String> adaptador = new ArrayAdapter<String>(contextt,
		                		   R.layout.spinner_item,
		                		   appState.L_USUARIOS);
		               	adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
		               	inputUsu.setAdapter(adaptador);		   
		           		    
						layout1.addView(inputUsu);
						
						//password
						final TextView lblPas = new TextView(contextt); final EditText inputPas = new EditText(contextt);						
						lblPas.setTextColor(Color.WHITE); 		    	  	
						lblPas.setText("Password");layout1.addView(lblPas);
						
						inputPas.setText("");
						// The password type masks the typed characters.
						inputPas.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);						
						
						layout1.addView(inputPas);
						
						//Alerta			
						AlertDialog.Builder builder = new AlertDialog.Builder(contextt);										
						builder.setTitle("GRUPO LQ");								
						builder.setView(layout1);                             
						builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {					    								
					    	     public void onClick(DialogInterface dialog, int whichButton) {				    	  								    	    	  
					    	    	 
								        //usu + pas
					    	    	 	String strUsu = inputUsu.getSelectedItem().toString();				        	       				        	
					    	    	 	String strPas = inputPas.getText().toString().trim();
					    	    	    
							         if (strUsu.length()==0) { fun.MsgBox("Seleccione un usuario");  return; }				 
									 if (strPas.length()==0) { fun.MsgBox("Ingrese el password"); return; }
									   				  								
									   								 
									 String response="";
									 // Sends the selected user and the trimmed password, both
									 // URL-encoded; an empty reply is reported as a connection
									 // error.
									 response = fun.GetURL("CPY_VAL_AUT", "P2="+Uri.encode(strUsu)+"&P3="+Uri.encode(strPas));
							
									 if (response.length()==0) { fun.MsgBox("Error de conexion"); return; }
											  
									 // Pattern.quote is needed because split takes a regex, in
									 // which a bare | means alternation. A reply "x|OK" splits to
									 // ["x","OK"] and copies; "x|MS|text" shows "text".
									 String separador = Pattern.quote("|");													  												   							
									 String[] parts = response.split(separador);				
																	    										    
									 // The length checks keep the index reads in range for short
									 // replies.
									 if (parts.length>2 && parts[1].compareTo("MS")==0) { fun.MsgBox(parts[2]); return; }							   
									 // On OK it switches to copy mode exactly as the BI "0" branch
									 // does.
									 if (parts.length>1 && parts[1].compareTo("OK")==0) { 
										 //load
										 appState.COT_LOAD=0;
										 //copy
										 appState.COT_COPY=fun.Val(ITEM_StrID);
										 
										 //Cargar frm_proforma
					        			 Intent i = new Intent(contextt, Frm_Proforma.class);
					        			 contextt.startActivity(i);
										 
										 return;								    	  												   								     				 	   				   						    										   							     							    								
									 }else{
										 // Any other reply, including an unrecognised second
										 // field, shows a generic failure.
										 fun.MsgBox("No se pudo completar la operacion");
									 }
								}});        
						builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() { 
							   public void onClick(DialogInterface dialog, int whichButton) {
							   // Cancel only closes the dialog; the Singleton is left unchanged.
							   dialog.cancel();
						}});        
						builder.show();								
					}
				}
			});
		  
		  return convertView;
	    }
   }

   /**
    * Caches one row's widgets as the view tag; the constructor takes the two buttons before the
    * two lower labels.
    */
   private static class SelectViewHolder {
	   
       //Variables
	   public TextView LblNU;
       public TextView LblDE;
       public TextView LblTO;
 
       public Button CmdOK;
       public Button CmdCO;
       public TextView LblUS;
       public TextView LblVE;
       

	  public SelectViewHolder(TextView NU, TextView DE, TextView TO, Button OK, Button CO, TextView US, TextView VE) {
		   
	       LblNU = NU;
	       LblDE = DE;
	       LblTO = TO;

	       CmdOK = OK;	
	       CmdCO = CO;	
	       
	       LblUS = US;
	       LblVE = VE;	       
	    }
   }	
   

}
