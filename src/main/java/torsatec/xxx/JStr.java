/*
 * Text item made of a type keyword, an anchor point, two values dx and dy, and the text, read from
 * and written as one space-separated line. On output the text is marked by a leading double quote,
 * which parsing strips off.
 */
package torsatec.xxx;

public class JStr extends JPoint{
	public double dx = 0.0;
	public double dy = 0.0;
	public String str = "Jw_Cad";
	public String type = "ch";

	public JStr(){}
	
	public JStr(String _type , double _x, double _y, double _dx, double _dy, String _str){
		setData(_type,_x,_y,_dx,_dy,_str);
	}

	public JStr(String s){
		setData(s);
	}

	public void setData(String _type,double _x ,double _y, double _dx, double _dy, String _str){
		type = _type;
		x = _x;
		y = _y;
		dx = _dx;
		dy = _dy;
		str = _str;
	}

	public void setData(String s){
		// Token 0 is the type, tokens 1 to 4 are the numbers and token 5 is the text; anything
		// after a further space is not kept, so "ch 0 0 1 0 \"a b" gives "a".
		String[] temp = s.split("[ ]+");
		String _type;
		double _x,_y,_dx,_dy;
		String _str;
		
		_type = temp[0];
		_x = Double.parseDouble(temp[1]);
		_y = Double.parseDouble(temp[2]);
		_dx = Double.parseDouble(temp[3]);
		_dy = Double.parseDouble(temp[4]);
		_str = temp[5].substring(1);
		setData(_type,_x,_y,_dx,_dy,_str);
	}

	public String getPrintData(String _type,double _x,double _y,double _dx,double _dy,String _str){
		StringBuffer sb = new StringBuffer();
		sb.append(_type).append(" ");
		sb.append(_x).append(" ").append(_y).append(" ").append(_dx).append(" ").append(_dy).append(" ");
		// No closing quote is written; the quote only marks where the text starts.
		sb.append("\"").append(_str);
		return sb.toString();
	}

	public String getPrintData(){
		return getPrintData(type,x,y,dx,dy,str);
	}

	public double getDx(){
		return dx;
	}

	public double getDy(){
		return dy;
	}

	public String getType(){
		return type;
	}

	public String getStr(){
		return str;
	}

	public void setDx(double _dx){
		dx = _dx;
	}
	
	public void setDy(double _dy){
		dy = _dy;
	}

	public void setType(String _type){
		type = _type;
	}

	public void setStr(String _str){
		str = _str;
	}

}
