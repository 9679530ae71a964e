/*
 * Tracks the attributes in force while a drawing's text lines are read. set_Data recognises each
 * attribute line by its leading keyword and updates static fields, so every instance shares one
 * state and a value lasts until a later line replaces it. The scale HS and the text sizes
 * HCW/HCH/HCD are looked up in their arrays, so an hs or hcw/hch/hcd line must come before the lg
 * or cn line that uses it.
 */
package torsatec.xxx;

/* 読込中の行で有効な属性（レイヤ・線種・色・縮尺・文字サイズ） */
public class CurrentData {

	public static int LT;
	public static int LC;
	public static int LG;
	public static int LY;
	public static int PN;
	public static int CN;

	/* 現在のレイヤグループの縮尺 */
	public static double HS = 1.0;
	/* 現在の文字種の幅・高さ・間隔 */
	public static double HCW;
	public static double HCH;
	public static double HCD;

	/**
	 * There are 16 scales, one for each layer group (a single hex digit 0 to F), and 10 text
	 * styles indexed by cn minus 1.
	 */
	public static double[] HS_array = new double[16];
	public static double[] HCW_array = new double[10];
	public static double[] HCH_array = new double[10];
	public static double[] HCD_array = new double[10];

	static {
		// hs 行を読むまでは縮尺 1
		java.util.Arrays.fill(HS_array, 1.0);
	}

	/* 一行分の属性を取り込む（それ以外の行は何も変えない） */
	public void set_Data(String s){
		if(s.startsWith("hs")){
			setArray(HS_array, s);
			HS = HS_array[LG];
		}
		else if(s.startsWith("hcw"))setArray(HCW_array, s);
		else if(s.startsWith("hch"))setArray(HCH_array, s);
		else if(s.startsWith("hcd"))setArray(HCD_array, s);
		else if(s.startsWith("ly"))LY = Integer.parseInt(s.substring(2),16);
		else if(s.startsWith("lg")){
			// The group is hex, so lgA gives 10 and picks HS_array[10].
			LG = Integer.parseInt(s.substring(2),16);
			HS = HS_array[LG];
		}
		else if(s.startsWith("lt"))LT = Integer.parseInt(s.substring(2));
		else if(s.startsWith("lc"))LC = Integer.parseInt(s.substring(2));
		else if(s.startsWith("pn"))PN = Integer.parseInt(s.substring(2));
		// cn"$<書体名> のフォント行は数値を持たないので何も変えない
		else if(s.matches("cn[0-9]+")){
			// cn3 reads index 2, so cn0 would fail.
			CN = Integer.parseInt(s.substring(2));
			HCW = HCW_array[CN - 1];
			HCH = HCH_array[CN - 1];
			HCD = HCD_array[CN - 1];
		}
	}

	/* キーワードの後の値を先頭から詰める（InitData.setHs などからも使う） */
	static void setArray(double[] a, String s){
		// Tokens after the keyword fill the array from index 0; values past its length throw.
		String[] temp = s.split("[ ]+");
		for(int i = 1;i<temp.length;i++)
			a[i-1] = Double.parseDouble(temp[i]);
	}
}
