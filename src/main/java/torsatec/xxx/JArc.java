/*
 * Circle or elliptical arc with start and end angles, a flattening ratio henpei and an axis angle
 * jiku, read from and written to a "ci" text line. The seven-value setData folds jiku into both
 * angles and stores jiku as 0. The string form picks the three- or seven-value setter by the
 * number of tokens. getPrintData writes the short circle form for a plain circle and the long form
 * otherwise.
 */
package torsatec.xxx;

public class JArc extends JCircle{
	public double deg1 = 0.0;
	public double deg2 = 0.0;
	public double henpei = 1.0;
	public double jiku = 0.0;
	
	public JArc(){}

	public JArc(double _x,double _y ,double _r){
		setData(_x,_y,_r);
	}

	public JArc(double _x , double _y, double _r, double _deg1, double _deg2, double _henpei , double _jiku){
		setData(_x,_y,_r,_deg1,_deg2,_henpei,_jiku);
	}

	public JArc(String s){
		setData(s);
	}

	public void setData(double _x,double _y ,double _r){
		x = _x;
		y = _y;
		r = _r;
		// Resets the arc fields, so a reused object becomes a full circle.
		henpei = 1.0;
		deg1 = 0.0;
		deg2 = 0.0;
		jiku = 0.0;
	}

	public void setData(double _x , double _y, double _r, double _deg1, double _deg2, double _henpei , double _jiku){
		x = _x;
		y = _y;
		// With deg1 30, deg2 90 and jiku 15, this stores deg1 45, deg2 105 and jiku 0, so a later
		// write shows the rotated angles and no axis angle.
		jiku = 0.0;
		deg1 = _deg1 + _jiku;
		deg2 = _deg2 + _jiku;
		henpei = _henpei;
		r = _r;
	}

	public void setData(String s){
		String[] temp = s.split("[ ]+");
		double _x;
		double _y;
		double _r;
		double _deg1;
		double _deg2;
		double _henpei;
		double _jiku;
		
		// Four tokens mean "ci x y r"; any other count is read as the keyword plus seven values,
		// and fewer than eight tokens throws.
		if(temp.length == 4){
			_x = Double.parseDouble(temp[1]);
			_y = Double.parseDouble(temp[2]);
			_r = Double.parseDouble(temp[3]);
			setData(_x,_y,_r);
		}else{
			_x = Double.parseDouble(temp[1]);
			_y = Double.parseDouble(temp[2]);
			_r = Double.parseDouble(temp[3]);
			_deg1 = Double.parseDouble(temp[4]);
			_deg2 = Double.parseDouble(temp[5]);
			_henpei = Double.parseDouble(temp[6]);
			_jiku = Double.parseDouble(temp[7]);
			setData(_x,_y,_r,_deg1,_deg2,_henpei,_jiku);
		}
		
	}

	public double getJiku(){
		return jiku;
	}

	public double getHenpei(){
		return henpei;
	}

	public double getDeg1(){
		return deg1;
	}

	public double getDeg2(){
		return deg2;
	}

	public void setDeg1(double _deg1){
		deg1 = _deg1;
	}

	public void setDeg2(double _deg2){
		deg2 = _deg2;
	}

	public void setHenpei(double _henpei){
		henpei = _henpei;
	}

	public void setJiku(double _jiku){
		jiku = _jiku;
	}

	public String getPrintData(double _x,double _y,double _r,double _deg1,double _deg2,double _henpei,double _jiku){
		StringBuffer sb = new StringBuffer();
		sb.append("ci").append(" ");
		sb.append(_x).append(" ").append(_y).append(" ").append(_r).append(" ");
		sb.append(_deg1).append(" ").append(_deg2).append(" ").append(_henpei).append(" ").append(_jiku);
		return sb.toString();
	}

	public String getPrintData(){
		// The comparisons are exact: the short form is used only when henpei is exactly 1 and both
		// angles are exactly 0.
		if(henpei == 1.0 && deg1 == 0.0 && deg2 == 0.0){
			return getPrintData(x,y,r);
		}else{
			return getPrintData(x,y,r,deg1,deg2,henpei,jiku);
		}
	}

}
