// Stand-in for the library's result relay: value is handed on to output once its task succeeds,
// or whatever the outcome when force is set.
package results;

public class ResultRelay {
    public boolean force;
    public Object value;
    public ResultRelay output;
}
