/*
 * Point with x and y that prints itself as a "pt x y" line; JCircle and JStr build on it.
 */
package torsatec.xxx;

/* Pointクラス DataStructor */
public class JPoint{
	public double x = 0.0;
	public double y = 0.0;

	public JPoint(){}

	public JPoint(double _x,double _y){
		setData(_x,_y);
	}

	public void setData(double _x, double _y){
		x = _x;
		y = _y;
	}

	public double getY(){
		return y;
	}

	public double getX(){
		return x;
	}

	public void setX(double _x){
		x = _x;
	}

	public void setY(double _y){
		y = _y;
	}

	/* 外部呼び出し */
	public String getPrintData(double _x,double _y){
		StringBuffer sb = new StringBuffer();
		// Doubles print in Java's default form, so 1 becomes "1.0".
		sb.append("pt").append(" ");
		sb.append(_x).append(" ").append(_y);
		return sb.toString();
	}

	public String getPrintData(){
		return getPrintData(x,y);
	}

}
