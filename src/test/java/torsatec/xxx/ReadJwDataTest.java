/*
 * Writes a fixed sample drawing to a temporary file and reads it back through ReadJwData. The
 * tests check header parsing and counts, how entities take the attributes above them, reading a
 * single type, counting by attribute, print forms that parse back, editing, screen coordinates and
 * bounds. Each test gets a fresh directory and a new reader.
 */
package torsatec.xxx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.awt.geom.RectangularShape;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * In DATA, hs index 2 is 2 and index 10 is 5, so lg2 gives scale 2.0 and lgA gives 5.0. cn3 picks
 * the third hcw/hch/hcd values 3, 3.5 and 0.5, and cn1 picks the first values 2, 2 and 0.
 */
class ReadJwDataTest {

	/* 二組の属性（lg2/ly0/lt1/lc1/pn1/cn3 と lgA/lyC/lt3/lc2/pn4/cn1）の下に各図形を一つずつ */
	static final String DATA = String.join("\n",
			"hs 1 1 2 1 1 1 1 1 1 1 5 1 1 1 1 1",
			"hcw 2 2.5 3 4 5 6 7 8 9 10",
			"hch 2 2.5 3.5 4 5 6 7 8 9 10",
			"hcd 0 0 0.5 0 0 0 0 0 0 0",
			"hk 1.5",
			"hn -100 -50 100 50",
			"hp1 10 20",
			"lg2", "ly0", "lc1", "lt1", "pn1", "cn3", "cn\"$<MS Gothic>",
			" 0 0 100 0",
			"ci 50 50 10",
			"ch 10 10 1 0 \"abc",
			"pt 5 5",
			"lgA", "lyC", "lc2", "lt3", "pn4", "cn1",
			" 3 4 0 0",
			"ci 0 0 10 270 360 1 180",
			"ch 1 2 1 0 \"de",
			"pt 1 1", "");

	@TempDir
	Path dir;

	/**
	 * Only constructs the reader, which reads the header into init but no entities; read() also
	 * fills the entity arrays.
	 */
	ReadJwData open() throws Exception {
		Path f = dir.resolve("jwc_temp.txt");
		Files.writeString(f, DATA);
		return new ReadJwData(f.toString());
	}

	ReadJwData read() throws Exception {
		ReadJwData jw = open();
		jw.readData();
		return jw;
	}

	@Test
	void headerIsReadAndCounted() throws Exception {
		// Counts open descriptors through /proc/self/fd, so this check needs Linux.
		int fds = new File("/proc/self/fd").list().length;
		InitData init = open().init;
		// 読み終えたファイルは閉じる
		assertEquals(fds, new File("/proc/self/fd").list().length);
		assertEquals(5.0, init.HS[10]);
		assertEquals(3.5, init.HCH[2]);
		assertEquals(1.5, init.HK);
		assertEquals("#初期値の出力\nlg2\nly0\nlt1\nlc1\npn1\ncn3", init.out());
		// Two of each entity type plus one hn and one hp line.
		assertEquals(2, init.line_num);
		assertEquals(2, init.ci_num);
		assertEquals(2, init.str_num);
		assertEquals(2, init.pt_num);
		assertEquals(1, init.hn_num);
		assertEquals(1, init.hp_num);

		// 読めないヘッダ行は飛ばして、その後の図形も数える
		Path f = dir.resolve("bad.txt");
		Files.writeString(f, "hk x\nhcc 1 1 1 1 1 1 1 1 1 1 1\n 0 0 1 1\npt 1 1\n");
		InitData bad = new InitData(f.toString());
		assertEquals("1 1 1", bad.line_num + " " + bad.pt_num + " " + bad.HCC[9]);
	}

	@Test
	void entitiesTakeTheAttributesAboveThem() throws Exception {
		ReadJwData jw = read();
		JwCadLine a = jw.ln[0], b = jw.ln[1];
		// Line a sits under lg2/ly0/lt1/lc1, so the scale is HS[2] = 2.0. Line b sits under
		// lgA/lyC, read as hex 10 and 12, so its scale is HS[10] = 5.0.
		assertEquals("2 0 1 1 2.0", a.getLg() + " " + a.getLy() + " " + a.getLt() + " " + a.getColor() + " " + a.getScale());
		assertEquals("10 12 3 2 5.0", b.getLg() + " " + b.getLy() + " " + b.getLt() + " " + b.getColor() + " " + b.getScale());
		assertEquals(3.0, b.getX1());
		assertEquals("1 3 2", jw.ci[0].getColor() + " " + jw.ci[1].getLt() + " " + jw.ci[1].getColor());
		JwCadStr s = jw.str[0], t = jw.str[1];
		// For text, getColor gives the cn style, 3 here, and the sizes come from index 2.
		assertEquals("3 3.0 3.5 0.5 abc", s.getColor() + " " + s.hcw + " " + s.hch + " " + s.hcd + " " + s.getStr());
		assertEquals("1 2.0 12 5.0", t.getColor() + " " + t.hcw + " " + t.getLy() + " " + t.scale);
		// For points, getColor gives the pn value, 1 and then 4.
		assertEquals("1 4 12", jw.pt[0].getColor() + " " + jw.pt[1].getColor() + " " + jw.pt[1].getLy());
		assertEquals("-100.0 50.0 5", jw.hn[0].getX1() + " " + jw.hn[0].getY2() + " " + jw.hn[0].id);
		assertEquals(20.0, jw.hp[0].getY());
	}

	@Test
	void readDataOfOneTypeFillsOnlyThatKind() throws Exception {
		ReadJwData jw = open();
		// The arrays are sized from the header counts, but only the circle elements are created
		// and the rest stay null.
		jw.readData(JwData.CIRCLE);
		assertEquals(10.0, jw.ci[1].getR());
		assertNull(jw.ln[0]);
		assertNull(jw.str[0]);
		assertNull(jw.pt[0]);
	}

	@Test
	void countByLayerTypeAndColor() throws Exception {
		ReadJwData jw = read();
		// Only the second line is on layer 12 (lyC), and only it has lt3 and lc2.
		assertEquals(1, jw.getCountData(jw.ln, "ly", 12));
		assertEquals(1, jw.getCountData(jw.ln, "lt", 3));
		assertEquals(1, jw.getCountData(jw.ln, "lc", 2));
		assertEquals(1, jw.getCountData(jw.ci, "lc", 2));
		assertEquals(1, jw.getCountData(jw.str, "cn", 3));
		assertEquals(1, jw.getCountData(jw.pt, "pn", 4));
		// No point counts under "lc" 1, even though the first point was read below lc1.
		assertEquals(0, jw.getCountData(jw.pt, "lc", 1));
	}

	@Test
	void printDataReadsBack() throws Exception {
		ReadJwData jw = read();
		assertEquals(" 3.0 4.0 0.0 0.0", new JwCadLine(jw.ln[1].getPrintData()).getPrintData());
		assertEquals("ci 50.0 50.0 10.0", jw.ci[0].getPrintData());
		String arc = jw.ci[1].getPrintData();
		// The arc's angles are printed with the last value added: 270 + 180 = 450 and 360 + 180 =
		// 540, with the last value now 0.
		assertEquals("ci 0.0 0.0 10.0 450.0 540.0 1.0 0.0", arc);
		assertEquals(arc, new JwCadArc(arc).getPrintData());
		String ch = jw.str[0].getPrintData();
		assertEquals("ch 10.0 10.0 1.0 0.0 \"abc", ch);
		assertEquals(ch, new JwCadStr(ch).getPrintData());
		assertEquals("pt 5.0 5.0", jw.pt[0].getPrintData());
		String m = new JwCadMarker(1, 2, 1.5, 30, 3).getPrintData();
		assertEquals("pt 1.0 2.0 1.5 30.0 3", m);
		assertEquals(m, new JwCadMarker(m).getPrintData());

		// 矢印は (0,0) から (100,0) と逆向きに、長さ 1 × 縮尺 2
		String[] barbs = jw.ln[0].arrow(1, 45).split("\n");
		JwCadLine b1 = new JwCadLine(barbs[0]), b2 = new JwCadLine(barbs[1]);
		// Each barb has length 1 × scale 2 at ±45 degrees, ending at (2·cos45, ±2·sin45) = (√2,
		// ±√2).
		assertEquals(0.0, b1.getX1());
		assertEquals(Math.sqrt(2), b1.getX2(), 1e-9);
		assertEquals(Math.sqrt(2), b1.getY2(), 1e-9);
		assertEquals(-Math.sqrt(2), b2.getY2(), 1e-9);
	}

	@Test
	void editing() throws Exception {
		ReadJwData jw = read();
		// set00 subtracts hp (10, 20) from each position: the line (0,0)-(100,0) becomes
		// (-10,-20)-(90,-20), the circle (50,50) becomes (40,30), the text (10,10) becomes (0,-10)
		// and the point (5,5) becomes (-5,-15).
		jw.ln[0].set00(jw.hp[0]);
		jw.ci[0].set00(jw.hp[0]);
		jw.str[0].set00(jw.hp[0]);
		jw.pt[0].set00(jw.hp[0]);
		assertEquals(" -10.0 -20.0 90.0 -20.0", jw.ln[0].getPrintData());
		assertEquals("ci 40.0 30.0 10.0 | 0.0 -10.0 | pt -5.0 -15.0",
				jw.ci[0].getPrintData() + " | " + jw.str[0].getX() + " " + jw.str[0].getY() + " | " + jw.pt[0].getPrintData());

		JwCadLine l = new JwCadLine(3.47, -1.25, 0, 0);
		// Rounding to one decimal gives 3.47 → 3.4 and -1.25 → -1.3. In both cases shown, the
		// endpoints are printed swapped.
		l.jFloor(1);
		assertEquals(" 0.0 0.0 3.4 -1.3", l.getPrintData());
		l = new JwCadLine(1, 0, 1, 5);
		l.jFloor(1);
		assertEquals(" 1.0 5.0 1.0 0.0", l.getPrintData());

		JwCadLine a = jw.ln[0];
		// setAttr takes the same hex keywords as the file, and changing lg also reloads the scale.
		a.setAttr("lgA");
		a.setAttr("lyC");
		assertEquals("10 12 5.0", a.getLg() + " " + a.getLy() + " " + a.getScale());
		a.setLg(2);
		jw.pt[1].setAttr("lg2");
		jw.ci[0].setLg(10);
		assertEquals("2.0 2.0 5.0", a.getScale() + " " + jw.pt[1].getScale() + " " + jw.ci[0].getScale());
		JwCadStr s = jw.str[0];
		// cn2 reads index 1, giving 2.5, 2.5 and 0. setColor(3) on text reloads the sizes from
		// index 2.
		s.setAttr("cn2");
		assertEquals("2 2.5 2.5 0.0", s.getColor() + " " + s.hcw + " " + s.hch + " " + s.hcd);
		s.setColor(3);
		assertEquals(3.0, s.hcw);
		// "abc" は 3 バイト × (3 + 0.5) / 2 × 縮尺 2
		assertEquals(10.5, s.mojilength());

		// The distance from (3,4) to (0,0) is 5.
		assertEquals(5.0, jw.ln[1].length());
		JPoint c = new JwCadLine(0, 0, 4, 2).getLineCenter();
		assertEquals("2.0 1.0", c.getX() + " " + c.getY());
		JwCadMarker m = new JwCadMarker();
		// The angle runs from the second point to the first: (0,0) to (1,1) is 45 degrees.
		m.setMarkerDeg(new JPoint(1, 1), new JPoint(0, 0));
		assertEquals(45.0, m.getMarkerDeg(), 1e-9);
	}

	@Test
	void graphicsUseScreenCoordinates() throws Exception {
		ReadJwData jw = read();
		// The screen mapping is x' = 500/2 + 2x and y' = 400/2 − 2y, so (3,4) maps to (256,192).
		// Setting it on one object also covers ln[1] and ci[1].
		jw.ln[0].setGraphicCenter(500, 400, 2);
		jw.ci[0].setGraphicCenter(500, 400, 2);
		jw.str[0].setGraphicCenter(500, 400, 2);
		jw.pt[0].setGraphicCenter(500, 400, 2);
		jw.hp[0].setGraphicCenter(500, 400, 2);
		Line2D.Double l = jw.ln[1].getGraphic();
		assertEquals("256.0 192.0 250.0 200.0", l.x1 + " " + l.y1 + " " + l.x2 + " " + l.y2);
		// 点の印は点を中心に
		assertEquals("250.0 200.0", frame(jw.ln[1].getPoint2()));
		// (5,5) maps to (260,190), hp (10,20) to (270,160), and text (10,10) to (270,180).
		assertEquals("260.0 190.0", frame(jw.pt[0].getGraphic()));
		assertEquals("270.0 160.0", frame(jw.hp[0].getGraphic()));
		assertEquals("270.0 180.0", jw.str[0].getGx() + " " + jw.str[0].getGy());

		// Centre (50,50) maps to (350,100) and radius 10 to 20, so the bounding box starts at
		// (330,80) with side 40.
		assertEquals("330.0 80.0 40.0 40.0 0.0 360.0", arc(jw.ci[0].getGraphic()));
		// 450 度から 540 度は 90 度から 180 度
		assertEquals("230.0 180.0 40.0 40.0 90.0 90.0", arc(jw.ci[1].getGraphic()));
		// The jiku value is added to the start angle: 90 + 10 = 100.
		jw.ci[1].setJiku(10);
		assertEquals(100.0, jw.ci[1].getGraphic().start);
		// 0 度をまたぐ扁平な円弧
		assertEquals("230.0 190.0 40.0 20.0 300.0 90.0", arc(new JwCadArc(0, 0, 10, 300, 30, 0.5, 0).getGraphic()));
	}

	/**
	 * Centre of the shape's bounding box.
	 */
	static String frame(RectangularShape r) {
		return r.getCenterX() + " " + r.getCenterY();
	}

	static String arc(Arc2D.Double a) {
		return a.x + " " + a.y + " " + a.width + " " + a.height + " " + a.start + " " + a.extent;
	}

	@Test
	void boundsOverLines() {
		// Bounds cover every endpoint: x values 5, 1, -3, 2 and y values -2, 7, 4, 1.
		JwCadLine[] a = { new JwCadLine(5, -2, 1, 7), new JwCadLine(-3, 4, 2, 1) };
		JwUti u = new JwUti();
		assertEquals("5.0 -3.0 7.0 -2.0", u.xMax(a) + " " + u.xMin(a) + " " + u.yMax(a) + " " + u.yMin(a));
	}
}
