/*
 * Treats a string as a row of fixed-width fields and maps text for use in a URL. SetData stores
 * the string and the field width that GetTotalItems and GetItem read back. vURL runs StrUP on its
 * input and then turns each space into %20.
 */
package com.example.lq2025;

public class CString {

	public String StrData="";
	public int iLenData=0;
	public String Nuevo="";
	public void SetData(String StrData,int iLenData)
	{
		this.StrData=StrData;
		this.iLenData=iLenData;
	}
	/**
	 * Counts items as (length - 1) / width with integer division, so 31 characters at width 10
	 * give 3. A width of zero or less, or empty data, gives 0.
	 */
	public int GetTotalItems()
	{
		
		if (this.iLenData<=0)
			return 0;
		if (this.StrData.length()==0)
			return 0;
		return  ((this.StrData.length()-1)/iLenData);
	}

	/**
	 * Items are numbered from 1. Item i is the slice from (i-1)*width to i*width, trimmed, and an
	 * index outside 1..GetTotalItems() gives "".
	 */
	public String GetItem(int iIndex) 
	{
		if (iIndex<=0)
			return "";
		if (iIndex>this.GetTotalItems())
			return "";
		if (this.iLenData<=0)
			return "";
		
		return this.StrData.substring((iIndex-1)*this.iLenData , this.iLenData*iIndex).trim() ;
		
		
	}

	
	public String vURL( String lpStrURL)
	{
		
	String StrURL="";
	String StrLet="";
	int i=0;

	lpStrURL=this.StrUP(lpStrURL+" ");
	
	// The loop stops before the space appended above, so only the input characters are emitted.
	// For example, "O'Ñ" becomes "O %D1" in StrUP and then "O%20%D1" here.
	for (i=0;i<lpStrURL.length()-1;i++)
	{
		
		
		StrLet=lpStrURL.substring(i,i+1);
		if(StrLet.compareTo(" ")==0)
		{
			StrURL=StrURL+String.valueOf((char)37)+"20";
		}
		else
			StrURL=StrURL+lpStrURL.substring(i,i+1);
		
	}
	return StrURL;
	
	
	}
	public String StrUP(String StrA)
	{
		
		
		StrA = StrA.replace("ñ","%F1");
		StrA = StrA.replace("Ñ","%D1");
		StrA = StrA.replace("'"," ");
		
		
		
		StrA = StrA.replace("á","a");
		
		StrA = StrA.replace("Á","A");

		
		StrA = StrA.replace("é","e");
		StrA = StrA.replace("É","E");
		
		StrA = StrA.replace("í","i");
		StrA = StrA.replace("Í","I");

		StrA = StrA.replace("ó","o");
		StrA = StrA.replace("Ó","O");
		
		StrA = StrA.replace("ú","u");
		StrA = StrA.replace("Ú","U");
		
		
		
		
		return StrA;
	}
	
	public String StrDO(String StrA)
	{
		
		return StrA;
	}
}
