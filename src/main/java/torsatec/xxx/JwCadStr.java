/*
 * Holds a text item from JStr, with its position, dx/dy and the character width, height and
 * spacing hcw, hch and hcd. Setting the color through setColor or a "cn" attribute reloads those
 * three values from the CurrentData arrays at index color-1, so colors start at 1, and 0 throws
 * ArrayIndexOutOfBoundsException. mojilength estimates the drawn text length from these sizes and
 * the display scale. getGx and getGy map the position to the screen using static center and gscale
 * values that only JwCadStr owns.
 */
package torsatec.xxx;

/**
 * A text item whose width, height and spacing come from its color number.
 */
public class JwCadStr extends JStr{

	//画面表示
	double scale = CurrentData.HS;
	
  	//文字サイズ
    double hcw = CurrentData.HCW;
    double hch = CurrentData.HCH;
    double hcd = CurrentData.HCD;
    int color = CurrentData.CN; //レイヤカラー指定
    //レイヤグループ
    int lg = CurrentData.LG;
    //レイヤ
    int ly = CurrentData.LY;
    
    //属性
    public int id = JwData.STR;
	
    /* 特殊フラグ */
    int flg1;
    int flg2;
   
    /* その他コード */
    String code1;
    String code2;

    
	public JwCadStr() {
	}
	
	public JwCadStr(String _type,double _x,double _y,double _dx,double _dy,String _str) {
		setData(_type,_x,_y,_dx,_dy,_str);
    }
    
    public JwCadStr(String s){
    	setData(s);
      }
    
    public double mojilength(String str){
		// Counts bytes in the platform default charset, with each byte weighing half of width plus
		// spacing. Example: "AB" with hcw 3, hcd 1 and scale 1 gives 2*4/2 = 4.
		return (str.getBytes().length * (hcw + hcd)) / 2.0 * scale;
    }
    
	public double mojilength(){
		return mojilength(this.str);
	}
		
	
	public int getID(){return id;}
	public JPoint getXY(){
		return new JPoint(x, y);
	}
	
	
	//データ取得
	
	public int getLy(){return ly;}
	public int getLg(){ return lg;}
	public int getColor(){ return color;}
	public int getFlg1(){ return flg1;}
	public int getFlg2(){ return flg2;}
	public String getCode1(){ return code1;}
	public String getCode2(){ return code2;}
	
	//データセット
	public void setAttr(String s){
		if(s.startsWith("ly")){
			ly = Integer.parseInt(s.substring(2),16);
	    }else if(s.startsWith("lg")){
			lg = Integer.parseInt(s.substring(2),16);
			scale = CurrentData.HS_array[lg];
		}else if(s.startsWith("cn")){
			color = Integer.parseInt(s.substring(2));
			// Color n reads entry n-1 of each size array.
			hcw = CurrentData.HCW_array[color - 1];
		    hch = CurrentData.HCH_array[color - 1];
		    hcd = CurrentData.HCD_array[color - 1];
		}
	}
	
	//文字の描画位置
	public double getGx(){return centerX + x * gscale;}
    /**
     * Screen y grows downward, so y is subtracted from the center.
     */
    public double getGy(){return centerY - y * gscale;}
  	
	public void setLy(int ly){ this.ly = ly;}
	public void setLg(int lg){ this.lg = lg;scale = CurrentData.HS_array[lg];}
	/**
	 * Keeps the character sizes in step with the color, the same way as the "cn" branch of
	 * setAttr.
	 */
	public void setColor(int _color) {
		color = _color;
		hcw = CurrentData.HCW_array[color - 1];
		hch = CurrentData.HCH_array[color - 1];
		hcd = CurrentData.HCD_array[color - 1];
	}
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
    public static int centerX = 250;
    public static int centerY = 250;
    
    public void setGraphicCenter(int _width,int _hight,double _gscale){
    	centerX = _width / 2;
    	centerY = _hight / 2;
    	gscale = _gscale;
    }
    
    public void jFloor(int b){
    	//b=1:小数点第一まで  b=2:小数点第ニまで
    	  double t = Math.pow(10, b);  	  
          // dx and dy are truncated as well, but unlike a line, nothing is reordered.
          x = Math.floor(x * t) / t;
          y = Math.floor(y * t) / t;
          dx = Math.floor(dx * t) / t;
          dy = Math.floor(dy * t) / t;
    }
	
}
