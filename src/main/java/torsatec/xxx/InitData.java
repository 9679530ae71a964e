/*
 * Reads a text drawing file line by line in the constructor, hands each line to a CurrentData
 * instance, and keeps the header values and object counts it finds. Header lines hk, hs, hcw, hch,
 * hcd and hcc are parsed each time they appear, while ly, lg, lt, lc, pn and cn are kept only from
 * their first line. Lines starting hp, hn, ci or pt are only counted, as are text lines matching
 * ptnStr and coordinate lines matching ptnLine. The counts are copied to the public fields after
 * reading, and out() writes six of the first-seen values back.
 */
package torsatec.xxx;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/* dat ファイル のヘッダ情報を取り込む */
public class InitData{
	/* JW ヘッダー 初期値 */
	public static final Pattern ptnStr  = Pattern.compile("^c[hvsroptkz2]+");/*正規表現 */
	/**
	 * Matches a line that begins with one space and then an integer part, optionally negative,
	 * such as " -12.5 0 3 4"; this is the form JLine writes.
	 */
	public static final Pattern ptnLine = Pattern.compile("^ -?[0-9]+");/*正規表現 */

	/* 共通初期値 */
	public double HS[] = new double[16];
	public double HCW[] = new double[10];
	public double HCH[] = new double[10];
	public double HCD[] = new double[10];
	public int HCC[] = new int[10];
	public double HK;
	
	public int LT;
	public int LC;
	public int LG;
	public int LY;
	
	public int CN;
	public int PN;
	
	/**
	 * These are set only once the read ends, from the local counters, so they are all 0 when the
	 * file can't be opened.
	 */
	public int hp_num = 0;
	public int line_num = 0;
	public int pt_num = 0;
	public int ci_num = 0;
	public int str_num = 0;
	public int hn_num = 0;
	
	public String lg_string;
	public String ly_string;
	
	/* コンストラクタ */
	public InitData(String fn){
		// The whole file is read here, so every field is filled when the constructor returns.
		fileName = fn;
		Read_JW_File();
	}
	public InitData(){
		fileName = "jwc_temp.txt";
		Read_JW_File();
	}

	String fileName;
	/* JWCadヘッダファイル読込み&取り込み */
	void Read_JW_File(){
		int lg_c = 0;
		int ly_c = 0;
		int lc_c = 0;
		int lt_c = 0;
		int cn_c = 0;
		int pn_c = 0;
		int lnC = 0;
		int ptC = 0;
		int ciC = 0;
		int strC = 0;
		int hnC = 0;
		int hpC = 0;

		CurrentData cd = new CurrentData();
		/* ファイルからデータ読込 */
		try(FileReader fr = new FileReader(fileName);
			BufferedReader in = new BufferedReader(fr)){
			String s;
			
			while((s = in.readLine())!=null){
				try{
					// Every line goes to cd first; if that call or a parser below throws a number
					// or index error, the line is reported and counted nowhere.
					cd.set_Data(s);
					/* 共通ヘッダー */
					if(s.startsWith("hk"))setHk(s);
					else if(s.startsWith("hs"))setHs(s);
					else if(s.startsWith("hcw"))setHcw(s);
					else if(s.startsWith("hch"))setHch(s);
					else if(s.startsWith("hcd"))setHcd(s);
					else if(s.startsWith("hcc"))setHcc(s);
				
					/* 現状保存情報 （最初の一つのみ）*/
					else if(s.startsWith("ly")){
						if(ly_c == 0){
							setLy(s);
							ly_c++;
						}
					}
					else if(s.startsWith("lg")){
						if(lg_c == 0){
							setLg(s);
							lg_c++;
						}
					}
					else if(s.startsWith("lt")){
						if(lt_c == 0){
							setLt(s);
							lt_c++;
						}
					}
					else if(s.startsWith("lc")){
						if(lc_c == 0){
							setLc(s);
							lc_c++;
						}
					}
					else if(s.startsWith("pn")){
						if(pn_c == 0){
							setPn(s);
							cd.set_Data(s);
							pn_c++;
						}
					}
					else if(s.startsWith("cn")){
						if(cn_c == 0){
							setCn(s);
							cn_c++;
						}
					}
					/* 各オブジェクトカウント */
					else if(s.startsWith("hp")){
						hpC++;
					}
					else if(s.startsWith("hn")){
						hnC++;
					}
					else if(s.startsWith("ci")){
						ciC++;
					}
					else if(s.startsWith("pt")){
						ptC++;
					}
					else {
						/* 文字列オブジェクト */
						Matcher mchStr = ptnStr.matcher(s);
						if(mchStr.find()){
							strC++;
						}
						else{	/* 線オブジェクト */
							Matcher mchLine = ptnLine.matcher(s);
							if(mchLine.find()){
								lnC++;
							}
						}
					}
				}
				catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
					// 読めない行は飛ばし、残りの行を数え続ける
					System.out.println("InitClass:Bad Line. " + s);
				}
			}
			
		}
		catch (Exception e) {
			// A file that can't be opened or read ends here; the counts gathered so far are still
			// stored below.
			System.out.println("InitClass:File Can't Open.");
		}
		hp_num = hpC;
		line_num = lnC;
		pt_num = ptC;
		ci_num = ciC;
		str_num = strC;
		hn_num =  hnC;
	}
	
	void setHs(String s){
		// Values fill the array from index 0 after the keyword token; more values than the array
		// length throw, and the read skips the rest of the line.
		CurrentData.setArray(HS, s);
	}
	void setHcw(String s){
		CurrentData.setArray(HCW, s);
	}
	void setHch(String s){
		CurrentData.setArray(HCH, s);
	}
	void setHcd(String s){
		CurrentData.setArray(HCD, s);
	}
	void setHcc(String s){
		// Tokens after the keyword are stored from HCC[0]: "hcc 1 2 3" sets HCC[0] to HCC[2] to 1,
		// 2 and 3, and an eleventh value throws after the first ten are stored.
		String[] temp = s.split("[ ]+");
		for(int i = 1;i<temp.length;i++)
			HCC[i-1] = Integer.parseInt(temp[i]);
	}
	
	void setLy(String s){
		// The text right after the two letters is kept raw for out() and parsed as hexadecimal, so
		// "ly1f" gives LY 31; a space after the keyword makes the parse throw.
		ly_string = s.substring(2);
		LY = Integer.parseInt(ly_string,16);
	}
	void setLg(String s){
		lg_string = s.substring(2);
		LG = Integer.parseInt(lg_string,16);
	}
	void setLt(String s){
		// Decimal, read from the third character on, so "lt5" gives 5.
		LT = Integer.parseInt(s.substring(2));
	}
	void setLc(String s){
		LC = Integer.parseInt(s.substring(2));
	}
	void setPn(String s){
		PN = Integer.parseInt(s.substring(2));
	}
	void setCn(String s){
		CN = Integer.parseInt(s.substring(2));
	}
	void setHk(String s){
		HK = Double.parseDouble(s.substring(2));
	}
	
	public String out(){
		StringBuffer sb = new StringBuffer();
		sb.append("#初期値の出力\n");
		// lg and ly are written from the raw strings, which keeps their hex text; if no such line
		// was read, the string is null and "null" is appended.
		sb.append("lg").append(lg_string).append("\n");
		sb.append("ly").append(ly_string).append("\n");
		sb.append("lt").append(LT).append("\n");
		sb.append("lc").append(LC).append("\n");
		sb.append("pn").append(PN).append("\n");
		sb.append("cn").append(CN);
		return sb.toString();

	}
}
