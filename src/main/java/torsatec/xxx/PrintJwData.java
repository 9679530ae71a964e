/*
 * Reads the file named by the first argument, or jwc_temp.txt, and prints its initial attributes.
 * It then prints each line, circle, text and point in the same text form as the file.
 */
package torsatec.xxx;

/* 使用例：jwc_temp.txt を読み込み、初期値と各図形を書き出す */
public class PrintJwData {

	public static void main(String[] args){
		// 引数がなければ InitData() と同じく作業フォルダの jwc_temp.txt
		String fn = args.length > 0 ? args[0] : "jwc_temp.txt";
		ReadJwData jw = new ReadJwData(fn);
		jw.readData();
		System.out.println(jw.init.out());

		// 無い種類の配列は null のまま
		if(jw.isLine()) for(JwCadLine o : jw.ln) System.out.println(o.getPrintData());
		if(jw.isCircle()) for(JwCadArc o : jw.ci) System.out.println(o.getPrintData());
		if(jw.isStr()) for(JwCadStr o : jw.str) System.out.println(o.getPrintData());
		if(jw.isPoint()) for(JwCadPoint o : jw.pt) System.out.println(o.getPrintData());
	}
}
