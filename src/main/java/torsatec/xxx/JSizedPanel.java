/*
 * Swing panel whose preferred size is fixed by its constructor arguments.
 */
package torsatec.xxx;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/* 指定したサイズを持つJPanel */
@SuppressWarnings("serial")
public class JSizedPanel extends JPanel{
	private int width;
	private int height;
	
	public JSizedPanel(LayoutManager layout , int width , int height){
		super(layout);
		this.width = width;
		this.height = height;
	}

	public JSizedPanel(int width , int height){
		this.width = width;
		this.height = height;
	}

	@Override
	public Dimension getPreferredSize() {
		// The contents are ignored, so layouts that honour preferred size give it exactly this
		// size.
		return new Dimension(width, height);
	}
	
}
