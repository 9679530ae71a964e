/*
 * Blocks until the user closes the error dialog, which has no parent.
 */
package torsatec.xxx;

import javax.swing.JOptionPane;

/* エラーメッセージを表示するモーダルダイアログ（閉じるまで戻らない） */
public class ErrorDialog {

	public void show(String message){
		JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
	}
}
