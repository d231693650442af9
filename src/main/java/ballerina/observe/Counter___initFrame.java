package ballerina.observe;

/**
 * Saved locals of Counter.__init, pushed on the strand when initialize yields and read back on
 * resume.
 */
public class Counter___initFrame {

    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _6;
    public boolean _syn2;
    public int state;
}
