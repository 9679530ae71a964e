/*
 * Groups arrays of each element kind with integer constants: kind codes 1 to 7 plus ALL, which the
 * JwCad classes store in id, and the selectors LAYER, COLOR and TYPE. LAYER shares the value 1
 * with LINE, so only the context of use tells the two sets apart.
 */
package torsatec.xxx;

public class JwData {
	
	/*
	データ箱 */
	
	public AbstractJwData[] jw;
	public JwCadLine[] ln;
	public JwCadArc[] ci;
	public JwCadStr[] str;
	public JwCadPoint[] pt;
	public JwCadHP[] hp;
	public JwCadHA[] hn;
	
	public static final int LINE = 1;
	public static final int STR = 2;
	public static final int POINT	= 3;
	public static final int CIRCLE = 4;
	public static final int HA = 5;
	public static final int HP = 6;
	public static final int MARKER = 7;
	public static final int ALL = 10;
	
	public static final int LAYER = 1;
	public static final int COLOR = 2;
	public static final int TYPE = 3;
	

}
