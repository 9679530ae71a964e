/*
 * Loads the entries of a JW_CAD text export into typed arrays, one array per kind, inherited from
 * JwData. The constructor has InitData count each kind, copies those counts and allocates arrays
 * of exactly that size. readData then rereads the file line by line, classifies each line with
 * checkString and parses it into the next slot of the matching array. The is* methods report
 * whether a kind was counted at all, and getCountData tallies filled entries by one attribute
 * value.
 */
package torsatec.xxx;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.regex.Matcher;

public class ReadJwData extends JwData{

    /**
     * Per-kind counts copied from InitData. They fix the array sizes and also gate checkString, so
     * a kind whose count is zero is never classified.
     */
    public int lnC=0;
    public int strC=0;
    public int ptC=0;
    public int ciC=0;
    public int hnC=0;
    public int hpC=0;


    String fileName;
    public InitData init;
    /**
     * Receives every line read, recognised or not, in file order, before that line is classified.
     */
    CurrentData cd = new CurrentData();

    public ReadJwData(String name) {
        this.fileName = name;

        init = new InitData(fileName);

        this.lnC = init.line_num;
        this.strC = init.str_num;
        this.ptC = init.pt_num;
        this.ciC = init.ci_num;
        this.hnC= init.hn_num;
        this.hpC = init.hp_num;

        // An array is created only for a positive count. For a zero count the inherited field is
        // left untouched, and checkString never returns that kind.
        if (lnC > 0) ln = new JwCadLine[lnC];
        if (strC > 0) str = new JwCadStr[strC];
        if (ptC > 0) pt = new JwCadPoint[ptC];
        if (ciC > 0) ci = new JwCadArc[ciC];
        if (hnC > 0) hn = new JwCadHA[hnC];
        if (hpC > 0) hp = new JwCadHP[hpC];
    }

    /**
     * True when InitData counted at least one entry of this kind; each is* method applies the same
     * test to its own count.
     */
    public boolean isLine(){
        if(lnC>0) return true;
        return false;
    }
    public boolean isCircle(){
        if(ciC>0) return true;
        return false;
    }
    public boolean isStr(){
        if(strC>0) return true;
        return false;
    }
    public boolean isPoint(){
        if(ptC>0) return true;
        return false;
    }
    public boolean isHP(){
        if(hpC>0) return true;
        return false;
    }
    public boolean isHA(){
        if(hnC>0) return true;
        return false;
    }

    public void readData() {
        String inputLine;
        // Fill indexes restart at 0 on every call, so a repeated call overwrites the same slots
        // from the front instead of appending.
        int lnc = 0;
        int cic = 0;
        int strc = 0;
        int ptc = 0;
        int hpc = 0;
        int hac = 0;
        try {

            FileReader fr = new FileReader(fileName);
            BufferedReader in = new BufferedReader(fr);
            while ((inputLine = in.readLine()) != null) {
                cd.set_Data(inputLine);
                // Each recognised line is parsed into an object of its kind and stored at that
                // kind's next free slot. A line classified as 0 falls to default and is dropped.
                switch (checkString(inputLine)) {
                    case LINE:
                        ln[lnc] = new JwCadLine(inputLine);
                        lnc++;
                        break;
                    case STR:
                        str[strc] = new JwCadStr(inputLine);
                        strc++;
                        break;
                    case POINT:
                        pt[ptc] = new JwCadPoint(inputLine);
                        ptc++;
                        break;
                    case CIRCLE:
                        ci[cic] = new JwCadArc(inputLine);
                        cic++;
                        break;
                    case HA:
                        hn[hac] = new JwCadHA(inputLine);
                        hac++;
                        break;
                    case HP:
                        hp[hpc] = new JwCadHP(inputLine);
                        hpc++;
                        break;
                    default:
            }
        }
        fr.close();
       } catch (Exception e) {
            new ErrorDialog().show("JW_CADの出力ファイルを読めません。終了します。");
            System.exit(0);
        }

    }

    //指定したタイプのみを読み込む
    public void readData(int type) {
        // Only the requested kind's array is filled; the other arrays keep whatever they already
        // held. Example: readData(POINT) on a file with three pt lines writes pt[0] to pt[2] and
        // nothing else.
        String inputLine;
        int lnc = 0;
        int cic = 0;
        int strc = 0;
        int ptc = 0;
        int hpc = 0;
        int hac = 0;
        try {

            FileReader fr = new FileReader(fileName);
            BufferedReader in = new BufferedReader(fr);
            while ((inputLine = in.readLine()) != null) {
                cd.set_Data(inputLine);
                int sw = checkString(inputLine);
                // An unrecognised line gives 0, which never equals a requested type.
                if(sw!=type)continue;
                switch (sw) {
                    case LINE:
                        ln[lnc] = new JwCadLine(inputLine);
                        lnc++;
                        break;
                    case STR:
                        str[strc] = new JwCadStr(inputLine);
                        strc++;
                        break;
                    case POINT:
                        pt[ptc] = new JwCadPoint(inputLine);
                        ptc++;
                        break;
                    case CIRCLE:
                        ci[cic] = new JwCadArc(inputLine);
                        cic++;
                        break;
                    case HA:
                        hn[hac] = new JwCadHA(inputLine);
                        hac++;
                        break;
                    case HP:
                        hp[hpc] = new JwCadHP(inputLine);
                        hpc++;
                        break;
                    default:
                }
            }
            fr.close();
        } catch (Exception e) {
            new ErrorDialog().show("JW_CADの出力ファイルを読めません。終了します。");
            System.exit(0);
        }

    }

    /**
     * Returns LINE, STR, POINT, CIRCLE, HA, HP, or 0. The order of tests matters: a
     * line matching ptnLine is counted as a line even if it also matches a later test. A kind
     * whose count is zero is never returned, so no null array is indexed.
     */
    int checkString(String s) {
        // find searches the whole line unless the pattern itself is anchored, whereas the four
        // later kinds need their two-letter prefix at the very start.
        Matcher mchLine = InitData.ptnLine.matcher(s);
        Matcher mchStr = InitData.ptnStr.matcher(s);
        if (mchLine.find() && lnC>0) return LINE;
        if (mchStr.find() && strC>0) return STR;
        if (s.startsWith("pt") && ptC>0) return POINT;
        if (s.startsWith("ci") && ciC>0) return CIRCLE;
        if (s.startsWith("hn") && hnC>0) return HA;
        if (s.startsWith("hp") && hpC>0) return HP;
        return 0;
    }

    //key lc,ly,lt
    public int getCountData(JwCadLine[] obj,String key,int value){
        // The keys are tested independently, so an unknown key matches no block and yields 0, as
        // does an empty array. Every element is dereferenced, so obj must be fully filled.
        // Example: key "ly" with value 2 over five lines, three of which return 2 from getLy,
        // gives 3.
        int c=0;

        if("ly".equals(key)){
            for(int i=0;obj.length>i;i++){
                if(obj[i].getLy()==value)c++;
            }
        }
        if("lt".equals(key)){
            for(int i=0;obj.length>i;i++){
                if(obj[i].getLt()==value)c++;
            }
        }
        if("lc".equals(key)){
            for(int i=0;obj.length>i;i++){
                // "lc" compares against getColor and returns at once, which gives the same result
                // as falling through to the final return.
                if(obj[i].getColor()==value)c++;
            }
            return c;
        }
        return c;
    }
    //key lc,ly,lt
    public int getCountData(JwCadArc[] obj,String key,int value){
        // Same scheme as the line version, applied to the getLy, getLt and getColor values of
        // arcs.
        int c=0;

        if("ly".equals(key)){
            for(int i=0;obj.length>i;i++){
                if(obj[i].getLy()==value)c++;
            }
        }
        if("lt".equals(key)){
            for(int i=0;obj.length>i;i++){
                if(obj[i].getLt()==value)c++;
            }
        }
        if("lc".equals(key)){
            for(int i=0;obj.length>i;i++){
                if(obj[i].getColor()==value)c++;
            }
            return c;
        }
        return c;
    }

    //key ly,cn
    public int getCountData(JwCadStr[] obj,String key,int value){
        // For strings only "ly" and "cn" are recognised; "cn" compares against getColor.
        int c=0;

        if("ly".equals(key)){
            for(int i=0;obj.length>i;i++){
                if(obj[i].getLy()==value)c++;
            }
        }
        if("cn".equals(key)){
            for(int i=0;obj.length>i;i++){
                if(obj[i].getColor()==value)c++;
            }
            return c;
        }
        return c;
    }
    //key ly,pn
    public int getCountData(JwCadPoint[] obj,String key,int value){
        // For points, "pn" likewise compares against getColor, and any other key except "ly" gives
        // 0.
        int c=0;

        if("ly".equals(key)){
            for(int i=0;obj.length>i;i++){
                if(obj[i].getLy()==value)c++;
            }
        }
        if("pn".equals(key)){
            for(int i=0;obj.length>i;i++){
                if(obj[i].getColor()==value)c++;
            }
            return c;
        }
        return c;
    }



}
