/*
 * Holds one point from JPoint with layer, group, color, flags and codes, each seeded from
 * CurrentData; the color default is PN. setData(String) takes x and y from tokens 1 and 2 of a
 * space-separated row. setAttr reads the layer and group in hex and "pn" in decimal, and a group
 * change also reloads the scale from HS_array. getGraphic draws the point as a 2x2 ellipse using
 * static center and gscale values, which JwCadMarker inherits and shares.
 */
package torsatec.xxx;

import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/**
 * A single point with layer attributes.
 */
public class JwCadPoint extends JPoint{

	//画面表示
	double scale = CurrentData.HS;
	
	//色
	int color = CurrentData.PN;//レイヤカラー指定
    //レイヤグループ
    int lg = CurrentData.LG;
    //レイヤ
    int ly = CurrentData.LY;
    
    //属性
    public int id = JwData.POINT;
	
    /* 特殊フラグ */
    int flg1;
    int flg2;
   
    /* その他コード */
    String code1;
    String code2;

    
    
	public JwCadPoint(double _x,double _y){
      setData(_x,_y);
    }
	
	public JwCadPoint(){
	    }
    
    public JwCadPoint(String s){
    	setData(s);
      }
    
    public void setData(String s){
    	// Token 0 is the record tag and is skipped. A row with fewer than three tokens throws
    	// ArrayIndexOutOfBoundsException.
    	String[] temp = s.split("[ ]+");
    	double _x = Double.parseDouble(temp[1]);
    	double _y = Double.parseDouble(temp[2]);
    	setData(_x,_y);
    }
    
    public int getID(){ return id;}
    /**
     * Returns a new Point2D on each call, so changing it leaves this point untouched.
     */
    public Point2D.Double getXY(){
		return new Point2D.Double(x,y);
	}
    
	
	//データ取得
	public int getColor(){ return color;}
	public int getLy(){ return ly;}
	public int getLg(){ return lg;}
	public double getScale(){ return scale;}
	public int getFlg1(){ return flg1;}
	public int getFlg2(){ return flg2;}
	public String getCode1(){ return code1;}
	public String getCode2(){ return code2;}
	
	//データセット
	public void setAttr(String s){
		// Unlike a line, the color comes from a "pn" prefix, and an unknown prefix is ignored.
		if(s.startsWith("ly")){
			ly = Integer.parseInt(s.substring(2),16);
	    }else if(s.startsWith("lg")){
			lg = Integer.parseInt(s.substring(2),16);
			scale = CurrentData.HS_array[lg];
		}else if(s.startsWith("pn")){
			color = Integer.parseInt(s.substring(2));
		}
	}
	
	public void setColor(int _color) {color = _color;}
	public void setLy(int ly){ this.ly = ly;}
	public void setLg(int lg){ this.lg = lg;scale = CurrentData.HS_array[lg];}
	public void setFlg1(int flg1){ this.flg1 = flg1;}
	public void setFlg2(int flg2){ this.flg2 = flg2;}
	public void setCode1(String code1){ this.code1 = code1;}
	public void setCode2(String code2){ this.code2 = code2;}	
    
	//原点移動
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
	
	//図形出力
    	
    public static double gscale = 3.0; 
    /**
     * Static and shared by every JwCadPoint and JwCadMarker.
     */
    public static int centerX = 250;
    public static int centerY = 250;
    Ellipse2D.Double ci = new Ellipse2D.Double();
      
    public void setGraphicCenter(int _width,int _hight,double _gscale){
    	centerX = _width / 2;
    	centerY = _hight / 2;
    	gscale = _gscale;
    }
    
    public Ellipse2D.Double getGraphic(){
    	// The y value is flipped for screen space, and the ellipse object is reused. Example:
    	// (10,5) with gscale 3 and center 250 gives the frame (279,234,2,2).
    	ci.setFrame(centerX + x * gscale - 1,
			   centerY - y * gscale - 1,
			   2,2);
    	return ci;
    }
    
    public void jFloor(int b){
    	//b=1:小数点第一まで  b=2:小数点第ニまで
    	  double t = Math.pow(10, b);  	  
          // Truncates toward negative infinity. With b=2, 1.239 becomes 1.23 and -0.001 becomes
          // -0.01.
          x = Math.floor(x * t) / t;
          y = Math.floor(y * t) / t;
    }
	
}
