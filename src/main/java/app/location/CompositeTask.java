/*
 * A Task that forwards reset, start and stop to each child Task in list order, and builds its
 * description by joining the children's descriptions.
 */
package app.location;

import java.util.ArrayList;

public class CompositeTask extends Task {

    /**
     * Elements are cast to Task on every access, so anything else stored here throws
     * ClassCastException.
     */
    public ArrayList children;
    public double[] values;
    public app.location.ArHistoryEntry owner;

    @Override
    public final void reset() {
        for (int i = 0; i < children.size(); i++) {
            ((Task) children.get(i)).reset();
        }
    }

    @Override
    public final void start() {
        for (int i = 0; i < children.size(); i++) {
            ((Task) children.get(i)).start();
        }
    }

    @Override
    public final void stop() {
        for (int i = 0; i < children.size(); i++) {
            ((Task) children.get(i)).stop();
        }
    }

    @Override
    public final String describe() {
        // Needs at least one child, because get(0) throws on an empty list. For children
        // describing "a" and "b", the result is "a_b".
        StringBuilder sb = new StringBuilder(((Task) children.get(0)).describe());
        for (int i = 1; i < children.size(); i++) {
            sb.append('_');
            sb.append(((Task) children.get(i)).describe());
        }
        return sb.toString();
    }
}
