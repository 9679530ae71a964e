/*
 * Drawable arc that adds integer attributes, flags, codes and screen mapping to JArc. The
 * attributes start from CurrentData's static values when the object is built, and setAttr or the
 * setters can change them; setting lg also takes scale from CurrentData.HS_array. getGraphic maps
 * drawing coordinates to pixels using the static centre and scale that all instances share. set00
 * and jFloor shift and round the stored geometry beforehand.
 */
package torsatec.xxx;

import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;

/* JWCAD の円弧を扱う（表示） */
public class JwCadArc extends JArc {
	/**
	 * Copied from CurrentData when the object is built, so later changes there don't reach
	 * existing arcs.
	 */
	double scale = CurrentData.HS;
	int lt = CurrentData.LT;
	int color = CurrentData.LC;
	int lg = CurrentData.LG;
	int ly = CurrentData.LY;
	public int id = JwData.CIRCLE;
	int flg1 = 0;
	int flg2 = 0;
	String code1 = "";
	String code2 = "";

	/* Graphical */
	public static double gscale = 3.0;
	public static int centerX = 250;
	public static int centerY = 250;

	Arc2D.Double ar = new Arc2D.Double();
	Ellipse2D.Double ci = new Ellipse2D.Double();
	
	/* Constructor */
	public JwCadArc(){}

	public JwCadArc(double _x,double _y ,double _r){
		setData(_x,_y,_r);
	}

	public JwCadArc(double _x , double _y, double _r, double _deg1, double _deg2, double _henpei , double _jiku){
		setData(_x,_y,_r,_deg1,_deg2,_henpei,_jiku);
	}

	public JwCadArc(String s){
		setData(s);
	}
	
	// Get/Set 
	public int getID(){
		return id;
	}

	public int getLt(){
		return lt;
	}

	public int getColor(){
		return color;
	}

	public int getLy(){
		return ly;
	}

	public int getLg(){
		return lg;
	}

	public double getScale(){
		return scale;
	}

	public int getFlg1(){
		return flg1;
	}

	public int getFlg2(){
		return flg2;
	}

	public String getCode1(){
		return code1;
	}

	public String getCode2(){
		return code2;
	}

	public void setAttr(String s){
		if(s.startsWith("ly")){
			ly = Integer.parseInt(s.substring(2),16);
		}
		else if(s.startsWith("lg")){
			lg = Integer.parseInt(s.substring(2),16);
			// lg is hex like ly and is used as an index into HS_array, so a value past the end of
			// that array throws.
			scale = CurrentData.HS_array[lg];
		}
		else if(s.startsWith("lt")){
			lt = Integer.parseInt(s.substring(2));
		}
		else if(s.startsWith("lc")){
			color = Integer.parseInt(s.substring(2));
		}
	}

	public void setLt(int lt){
		this.lt = lt;
	}

	public void setColor(int lc){
		this.color = lc;
	}

	public void setLy(int ly){
		this.ly = ly;
	}

	public void setLg(int lg){
		this.lg = lg;
		this.scale = CurrentData.HS_array[lg];
	}

	public void setFlg1(int flg1){
		this.flg1 = flg1;
	}

	public void setFlg2(int flg2){
		this.flg2 = flg2;
	}

	public void setCode1(String code1){
		this.code1 = code1;
	}

	public void setCode2(String code2){
		this.code2 = code2;
	}


	/* 座標系の移動 */
	public void set00(double _x,double _y){
		// Moves the origin to the given point: x 10 with an origin x of 4 gives 6.
		x -= _x;
		y -= _y;
	}

	public void set00(JwCadPoint p){
		set00(p.getX(),p.getY());
	}

	public void set00(JwCadHP p){
		set00(p.getX(),p.getY());
	}

	public void setGraphicCenter(int _width , int _hight , double _gscale){
		centerX = _width / 2;
		centerY = _hight / 2;
		gscale = _gscale; 
	}

	public Arc2D.Double getGraphic(){
		double _x;
		double _y;
		double width;
		double hight;
		double extend = 360.0;
		double start = 0.0;

		// Extent examples: deg1 30 and deg2 90 give 60; deg1 350 and deg2 10 wrap around to 20;
		// equal angles draw the full 360.
		if(deg1 == deg2){
			/* 完全な円の場合 */
			start = 0;
			extend = 360.0;
		}else if (deg1 > deg2) {
			/* 0度をまたぐ円弧 */
			extend = 360.0 - deg1 + deg2;	
		}else{
			extend = Math.abs(deg2-deg1); 
		}

		// start is still 0 here, so this compares deg1 alone; an angle over 360 is brought back
		// by 360, and the axis angle is added as below.
		if (start+deg1 > 360.0) {
			start -= 360-deg1-jiku;
		}else{
			start = deg1+jiku;//開始角度
		}

		if(henpei == 1.0){
			double _r = r * gscale;
			// Screen y grows downward, so y is negated, and the frame corner is the centre minus
			// the radius: x 0, y 0, r 10 and gscale 3 give the corner (220, 220) and size 60.
			_x = centerX + x * gscale - _r;
			_y = centerY - y * gscale - _r;
			width  = _r*2;
			hight = _r*2;
		}else{
			double _r = r * gscale;
			width = _r*2;
			// Only the height is flattened: henpei 0.5 turns the 60 by 60 frame above into 60 by
			// 30 at (220, 235).
			hight = _r*henpei*2;
			_x = centerX + x * gscale - _r;
			_y = centerY - y * gscale - _r*henpei;
		}


		// Type 0 is an open arc; the same ar object is returned on every call and overwritten by
		// the next one.
		ar.setArc(_x, _y , width, hight, start, extend, 0);
		return ar;
	}
	
	/* 指定桁数まで切り捨て */
	public void jFloor(int b){
		// The coordinates and radius are floored and the angles rounded half up: with b 2, x 1.239
		// becomes 1.23 and deg1 45.678 becomes 45.68.
		double t = Math.pow(10.0,b);
		x = Math.floor(x*t) / t;
		y = Math.floor(y*t) / t;
		r = Math.floor(r*t) / t;
		deg1 = Math.floor(deg1*t + 0.5) / t;
		deg2 = Math.floor(deg2*t + 0.5) / t;	
	}

}
