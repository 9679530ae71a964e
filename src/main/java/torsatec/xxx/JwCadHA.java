package torsatec.xxx;

/* JWCAD の図面範囲 hn x1 y1 x2 y2 （二隅の座標）を扱う */
public class JwCadHA extends JLine {

	// ID
	public int id = JwData.HA;

	public JwCadHA(String s){
		setData(s);
	}

	/* キーワードの後の四つの値を読む */
	public void setData(String s){
		// Token 0 is the keyword, and fewer than four values throws.
		String[] temp = s.split("[ ]+");
		setData(Double.parseDouble(temp[1]),Double.parseDouble(temp[2]),
				Double.parseDouble(temp[3]),Double.parseDouble(temp[4]));
	}
}
