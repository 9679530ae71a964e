/*
 * Finds the x and y extents over every endpoint of a line array. Each method seeds its result from
 * element 0, so an empty array throws ArrayIndexOutOfBoundsException. Example: (0,0)-(5,2) and
 * (-3,1)-(4,7) give xMax 5, xMin -3, yMax 7 and yMin 0.
 */
package torsatec.xxx;

public class JwUti {
	
	public JwUti(){}
	
	public double xMax(JwCadLine[] a){
		double max = a[0].getX2();
		// Index 0 is seen again here, which leaves the seed value unchanged.
		for(int i = 0;a.length > i;i++){
			max = Math.max(max, Math.max(a[i].getX1(),a[i].getX2()));
		}
		return max;
	}

	public double xMin(JwCadLine[] a){
		double min = a[0].getX1();
		for(int i = 0;a.length > i;i++){
			min = Math.min(min,Math.min(a[i].getX1(),a[i].getX2()));
		}
		return min;
	}
	
	public double yMax(JwCadLine[] a){
		double max = a[0].getY1();
		for(int i = 0;a.length > i;i++){
			max = Math.max(max, Math.max(a[i].getY1(),a[i].getY2()));
		}
		return max;
	}
	
	public double yMin(JwCadLine[] a){
		double min = a[0].getY1();
		for(int i = 0;a.length > i;i++){
			min = Math.min(min,Math.min(a[i].getY1(),a[i].getY2()));
		}
		return min;
	}
	

}
