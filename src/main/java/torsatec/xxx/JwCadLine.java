/*
 * Holds one line segment from (x1,y1) to (x2,y2), inherited from JLine, together with its layer,
 * layer group, line type, color, flags and codes, each seeded from CurrentData when the object is
 * built. setAttr and setLg also refresh the display scale from the layer group, and arrow
 * multiplies its arrowhead length by that scale. set00 and jFloor change the coordinates in place.
 * getGraphic, getPoint1 and getPoint2 turn them into screen shapes using the static center and
 * gscale, which all JwCadLine instances share.
 */
package torsatec.xxx;

import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

public class JwCadLine extends JLine{

	//画面表示
	double scale = CurrentData.HS;
	
	//線種
	int lt  = CurrentData.LT;//線種：int
	//色
	int color = CurrentData.LC;//レイヤカラー指定
    //レイヤグループ
    int lg = CurrentData.LG;
    //レイヤ
    int ly = CurrentData.LY;
	
	//属性
	public int id = JwData.LINE;
	
    /* 特殊フラグ */
    int flg1;
	int flg2;
    /* その他コード */
    String code1;
    String code2;
    

    
	public JwCadLine(double _x1, double _y1, double _x2, double _y2){
      setData(_x1,_y1,_x2,_y2);
    }
	
	public JwCadLine(){
	    }
    
    public JwCadLine(JPoint p1,JPoint p2){
        setData(p1,p2);
      }
    
    public JwCadLine(String s){
    	setData(s);
      }
    
    public double length(){
    	return Math.sqrt(
    				Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }
    
    public String getPrintData(JPoint p1,JPoint p2){
		return getPrintData(p1.x,p1.y,p2.x,p2.y);
    }
    
    public String arrow(double x,double y,double dx,double dy,double a_len,double a_deg){
    	// a_deg is the angle between each arrowhead stroke and the shaft. atan2 gives the
    	// direction from (dx,dy) toward the tip (x,y), and both stroke ends step back from the tip
    	// at that direction plus or minus a_rad. Example: tip (10,0), from (0,0), a_len 2, a_deg
    	// 30, scale 1 gives the ends (8.27,-1) and (8.27,1).
    	double a_rad = Math.toRadians(a_deg);  //45°=0.785 90°=1.57
    	double arrow_rad = Math.atan2(y - dy,x - dx);
    	double arrow_x1 = - Math.cos(arrow_rad + a_rad) * a_len * scale + x;
    	double arrow_x2 = - Math.cos(arrow_rad - a_rad) * a_len * scale + x;
    	double arrow_y1 = - Math.sin(arrow_rad + a_rad) * a_len * scale + y;
    	double arrow_y2 = - Math.sin(arrow_rad - a_rad) * a_len * scale + y;
    	
		// Two rows of the form " tipX tipY endX endY", separated by " \n", with no newline at the
		// end.
		return new StringBuffer(" ").append(x).append(" ").append(y)
		.append(" ").append(arrow_x1).append(" ").append(arrow_y1)
		.append(" \n")
		.append(" ").append(x).append(" ").append(y)
		.append(" ").append(arrow_x2).append(" ").append(arrow_y2).toString();
    }
    
    /**
     * The arrow tip is at point 1 and points away from point 2.
     */
    public String arrow(double a_len,double a_deg){
    	return arrow(x1,y1,x2,y2,a_len,a_deg);
    }
    
    
    	
	//データ取得
    public int getID(){ return id;}
	public int getColor(){ return color;}
	public int getLt(){ return lt;}
	public int getLy(){ return ly;}
	public int getLg(){ return lg;}
	public double getScale(){ return scale;}
	public int getFlg1(){ return flg1;}
	public int getFlg2(){ return flg2;}
	public String getCode1(){ return code1;}
	public String getCode2(){ return code2;}
	
	//データセット
	public void setAttr(String s){
		// Layer and group values are read as hex ("ly1f" gives 31), while line type and color are
		// decimal. An unknown prefix is ignored, and a bad number throws NumberFormatException.
		if(s.startsWith("ly")){
			ly = Integer.parseInt(s.substring(2),16);
	    }else if(s.startsWith("lg")){
			lg = Integer.parseInt(s.substring(2),16);
			// The group indexes HS_array, so a group outside the array throws
			// ArrayIndexOutOfBoundsException.
			scale = CurrentData.HS_array[lg];
		}else if(s.startsWith("lt")){
			lt = Integer.parseInt(s.substring(2));
		}else if(s.startsWith("lc")){
			color = Integer.parseInt(s.substring(2));
		}
	}
	
	public void setColor(int _color) {color = _color;}
	public void setLt(int lt){ this.lt = lt;}
	public void setLy(int ly){ this.ly = ly;}
	public void setLg(int lg){ this.lg = lg;scale = CurrentData.HS_array[lg];}
	public void setFlg1(int flg1){ this.flg1 = flg1;}
	public void setFlg2(int flg2){ this.flg2 = flg2;}
	public void setCode1(String code1){ this.code1 = code1;}
	public void setCode2(String code2){ this.code2 = code2;}	
    
	//原点移動
	public void set00(double _x,double _y){
		// Subtracts the given point so that it becomes the new origin. Example: (5,5)-(7,9)
		// shifted by (5,5) becomes (0,0)-(2,4).
		this.x1 -= _x;
		this.y1 -= _y;
		this.x2 -= _x;
		this.y2 -= _y;
	}
	
	public void set00(JwCadPoint p){
		set00(p.getX(),p.getY());
	}
	
	public void set00(JwCadHP p){
	    	set00(p.getX(),p.getY());
	    }
	
		 
	
	//図形出力
    	
    public static double gscale = 3.0; 
    /**
     * These are static, so setGraphicCenter on any line moves every line's drawing.
     */
    public static int centerX = 250;
    public static int centerY = 250;
    Line2D.Double ln = new Line2D.Double();
    Ellipse2D.Double ci1 = new Ellipse2D.Double();
    Ellipse2D.Double ci2 = new Ellipse2D.Double();
   
    public void setGraphicCenter(int _width,int _hight,double _gscale){
    	// Integer division, so a width of 501 gives a center of 250.
    	centerX = _width / 2;
    	centerY = _hight / 2;
    	gscale = _gscale;
    }
   
    public Line2D.Double getGraphic(){
    	// Screen y grows downward, so y is subtracted from the center. Example: (10,5) with gscale
    	// 3 and center 250 maps to (280,235). The one Line2D object is reused, so each call
    	// overwrites the shape returned last time.
    	ln.setLine(centerX + x1 * gscale,
    				   centerY - y1 * gscale,
    				   centerX + x2 * gscale,
    				   centerY - y2 * gscale);
    	return ln;
    }
    
    public Ellipse2D.Double getPoint1(){
    	// A 2x2 frame offset by -1 is centred on the endpoint.
    	ci1.setFrame(centerX + x1 * gscale - 1,
			   centerY - y1 * gscale - 1,
			   2,2);
    	return ci1;
    }
    
    public Ellipse2D.Double getPoint2(){
    	ci2.setFrame(centerX + x2 * gscale - 1,
			         centerY - y2 * gscale - 1,
			   2,2);
    	return ci2;
    }
    
    /**
     * Math.floor rounds toward negative infinity, so with b=1 the value -1.23 becomes -1.3, not
     * -1.2.
     */
    public void jFloor(int b){
    	//b=1:小数点第一まで  b=2:小数点第ニまで
    	  double t = Math.pow(10, b);  	  
          x1 = Math.floor(x1 * t) / t;
          y1 = Math.floor(y1 * t) / t;
          x2 = Math.floor(x2 * t) / t;
          y2 = Math.floor(y2 * t) / t;
          
          //x1が小さい順
          if(x1 > x2){
        	  // The x and y values swap together, so each endpoint stays whole and only the order
        	  // changes. On equal x, the point with the larger y comes first: (3,1)-(3,4) becomes
        	  // (3,4)-(3,1).
        	  double dummy = x1;
              x1 = x2;
              x2 = dummy;
        	  dummy = y1;
              y1 = y2;
              y2 = dummy;
          }else if(x1 == x2 && y1 < y2){
       	      double dummy = x1;
              x1 = x2;
              x2 = dummy;
              //同じxならyが大きい順
        	  dummy = y1;
              y1 = y2;
              y2 = dummy;
          }
    }
    
    public JPoint getLineCenter() {
    	// Returns a new point at the midpoint each call. Example: (0,0)-(4,2) gives (2,1).
    	return new JPoint(x1 + (x2 - x1) / 2,y1 + (y2 - y1) / 2);
    }
}
