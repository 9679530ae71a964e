/*
 * Extends a layered point with a marker scale, an angle in degrees and an integer marker code.
 * setData(String) reads a space-separated row, skipping the tag in token 0. getPrintData writes
 * the same six-token "pt" shape, so its output can be read back. The constructor that takes a
 * JwCadPoint copies color, layer and group, but the scale stays at the CurrentData default. The id
 * field here hides JwCadPoint's id, and getID(), declared in JwCadPoint, reads that class's field.
 */
package torsatec.xxx;

import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/**
 * A point with a marker scale, angle in degrees and marker code.
 */
public class JwCadMarker extends JwCadPoint{
	

	    public int id = JwData.MARKER;
	    public double mScale = 1.0;
	    public double mdeg = 0.0;
	    public int mcode = 1;
	    Ellipse2D.Double ci = new Ellipse2D.Double();

	    
	    public JwCadMarker(double _x,double _y,double _scale,double _deg,int _code){
	    	setData(_x,_y,_scale,_deg,_code);
	    }

	    public JwCadMarker(){
	    }
	    
	    public JwCadMarker(Point2D.Double p,double _scale,double _deg,int _code){
	    	setData(p.x,p.y,_scale,_deg,_code);
	      }
	    
	    public JwCadMarker(JwCadPoint p,double _scale,double _deg,int _code){
	    	setData(p.getX(),p.getY(),_scale,_deg,_code);
	    	color = p.getColor();
	    	ly = p.getLy();
	    	lg = p.getLg();
	      }
	    
	    public JwCadMarker(String s){
	    	setData(s);
	    	
	      }
	    
	    public void setData(double _x,double _y,double _scale,double _deg,int _code){
	    	this.x = _x;
	        this.y = _y;
	        this.mScale = _scale;
	        this.mdeg = _deg;
	        this.mcode = _code;
	    }
	    
	    public void setData(Point2D.Double p,double _scale,double _deg,int _code){
	    	setData(p.x,p.y,_scale,_deg,_code);
	      }
	    
	    public void setData(String s){
	    	// Splits on runs of spaces. Tokens 1 to 5 are x, y, scale, degrees and code. A row
	    	// with fewer than six tokens throws ArrayIndexOutOfBoundsException.
	    	String[] temp = s.split("[ ]+");
	    	double _x = Double.parseDouble(temp[1]);
	    	double _y = Double.parseDouble(temp[2]);
	    	double _scale = Double.parseDouble(temp[3]);
	    	double _deg = Double.parseDouble(temp[4]);
	    	int _code = Integer.parseInt(temp[5]);
	    	setData(_x,_y,_scale,_deg,_code);
	    }
	    
	    public String getPrintData(double _x,double _y,double _mScale,double _deg,int _code){
	    	// Example: (1,2) with scale 1, angle 0 and code 1 prints "pt 1.0 2.0 1.0 0.0 1".
	    	return  new StringBuffer("pt ")
	    			.append(_x).append(" ")
	    			.append(_y).append(" ")
	    			.append(_mScale).append(" ")
	    			.append(_deg).append(" ")
	    			.append(_code).toString();
	    	}
	    
	    public String getPrintData(){
	    	return getPrintData(x,y,mScale,mdeg,mcode);
	    }
	       
	    //取得
	    public double getMarkerScale(){ return mScale;}
	    public int getMarkerCode(){ return mcode;}
	    public double getMarkerDeg(){ return mdeg;}
	        
	    //セット
	    public void setMarkerScale(double _scale){ mScale = _scale;}
	    public void setMarkerCode(int _code){ mcode = _code;}
	    public void setMarkerDeg(double _deg){ mdeg = _deg;}
	    
	    public void setMarkerDeg(double _x,double _y,double _dx,double _dy){
	    	// The angle points from (dx,dy) toward (x,y) and falls between -180 and 180. Example:
	    	// p (0,1) with dp (0,0) gives 90.
	    	double rad = Math.atan2(_y - _dy, _x - _dx);
	    	mdeg = Math.toDegrees(rad);    	
	    }
		    
	    public void setMarkerDeg(JPoint p,JPoint dp){
	    	setMarkerDeg(p.getX(),p.getY(),dp.getX(),dp.getY());
	    }

}
