/*
 * Circle stored as a point plus a radius, parsed from and printed as a "ci x y r" line.
 */
package torsatec.xxx;

public class JCircle extends JPoint{
	public double r = 0.0;

	public JCircle(){}

	public JCircle(double _x,double _y ,double _r){
		setData(_x,_y,_r);
	}

	public JCircle(String s){
		setData(s);
	}

	public void setData(double _x,double _y ,double _r){
		x = _x;
		y = _y;
		r = _r;
	}

	public void setData(String s){
		// Token 0, the keyword, is skipped; tokens 1 to 3 give x, y and r, and a missing token
		// throws.
		String[] temp = s.split("[ ]+");
		double _x,_y,_r;
		_x = Double.parseDouble(temp[1]);
		_y = Double.parseDouble(temp[2]);
		_r = Double.parseDouble(temp[3]);
		setData(_x,_y,_r);
	}

	public double getR(){
		return r;
	}
	
	public void setR(double _r){
		r = _r;
	}
	
	public String getPrintData(double _x,double _y,double _r){
		StringBuffer sb = new StringBuffer();
		sb.append("ci").append(" ");
		sb.append(_x).append(" ").append(_y).append(" ").append(_r);
		return sb.toString();
	}

	public String getPrintData(){
		return getPrintData(x,y,r);
	}

}
