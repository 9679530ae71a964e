/*
 * Point marker that maps a drawing point to a small ellipse on screen, using its own static centre
 * and scale, separate from JwCadArc's. setData skips the keyword and reads tokens 1 and 2 as x and
 * y; set00 and jFloor shift and floor the point before drawing.
 */
package torsatec.xxx;

import java.awt.geom.Ellipse2D;

/* JWCAD の点を扱う（表示） */
public class JwCadHP extends JPoint {

	/* Graphical */
	public static double gscale = 3.0;
	/**
	 * setGraphicCenter called on any point changes these for all points; a 600 by 400 panel gives
	 * the centre (300, 200).
	 */
	public static int centerX = 250;
	public static int centerY = 250;

	Ellipse2D.Double ci = new Ellipse2D.Double();

	// ID
	public int id = JwData.HP;

	// Constructor
	public JwCadHP(){}

	public JwCadHP(double _x,double _y){
		setData(_x,_y);
	}

	public JwCadHP(String s){
		setData(s);
	}

	public void setData(String s){
		String[] temp = s.split("[ ]+");
		double _x,_y;
		_x = Double.parseDouble(temp[1]);
		_y = Double.parseDouble(temp[2]);
		setData(_x,_y);
	}

	// Get/Set
	public int getID(){
		return id;
	}

	/* 座標系の移動 */
	public void set00(double _x,double _y){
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

	public Ellipse2D.Double getGraphic(){
		// The marker is 2 by 2 pixels, centred on the point.
		ci.setFrame(centerX + x * gscale - 1 ,
				centerY - y * gscale - 1 ,2.0,2.0);
		// The same ci object is reused and overwritten by the next call.
		return ci;
	}
	
	/* 指定桁数まで切り捨て */
	public void jFloor(int b){
		double t = Math.pow(10.0,b);
		x = Math.floor(x*t) / t;
		y = Math.floor(y*t) / t;
	}

}
