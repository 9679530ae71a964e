/*
 * Line segment between two points, read from and written as four space-separated numbers with no
 * keyword.
 */
package torsatec.xxx;

public class JLine{
	public double x1 = 0.0;
	public double y1 = 0.0;
	public double x2 = 0.0;
	public double y2 = 0.0;

	public JLine(){}

	public JLine(double _x1 , double _y1, double _x2, double _y2){
		setData(_x1,_y1,_x2,_y2);
	}

	public void setData(double _x1 , double _y1, double _x2, double _y2){
		x1 = _x1;
		y1 = _y1;
		x2 = _x2;
		y2 = _y2;
	}

	public void setData(String s){
		// Trimming first stops a leading space from producing an empty token 0; only the first
		// four tokens are read.
		String[] temp = s.trim().split("[ ]+");// 先頭スペース等も削除
		double _x1,_y1,_x2,_y2;
		_x1 = Double.parseDouble(temp[0]);
		_y1 = Double.parseDouble(temp[1]);
		_x2 = Double.parseDouble(temp[2]);
		_y2 = Double.parseDouble(temp[3]);
		setData(_x1,_y1,_x2,_y2);
	}

	/**
	 * Only the coordinates are copied, so later changes to p1 or p2 don't move the line.
	 */
	public void setData(JPoint p1,JPoint p2){
		setData(p1.x,p1.y,p2.x,p2.y);
	}

	public String getPrintData(double _x1 , double _y1, double _x2, double _y2){
		StringBuffer sb = new StringBuffer();
		// The leading space gives the form that InitData counts as a line, such as " 0.0 1.0 2.0
		// 3.0".
		sb.append(" ");
		sb.append(_x1).append(" ").append(_y1).append(" ").append(_x2).append(" ").append(_y2);
		return sb.toString();
	}

	public String getPrintData(){
		return getPrintData(x1,y1,x2,y2);
	}

	public String getPrintData(JPoint p1, JPoint p2){
		return getPrintData(p1.x,p1.y,p2.x,p2.y);
	}

	public double getY1(){
		return y1;
	}

	public double getX1(){
		return x1;
	}

	public double getX2(){
		return x2;
	}

	public double getY2(){
		return y2;
	}

	public void setX1(double _x1){
		x1 = _x1;
	}

	public void setY1(double _y1){
		y1 = _y1;
	}

	public void setX2(double _x2){
		x2 = _x2;
	}

	public void setY2(double _y2){
		y2 = _y2;
	}

}
