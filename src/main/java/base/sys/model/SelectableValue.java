/*
 * Adds a public, mutable checked flag and position index to a held value.
 */
package base.sys.model;

public abstract class SelectableValue extends ValueHolder {

	public boolean checked;
	public int position;

    protected SelectableValue(Object value,boolean checked,int position) {
    	super(value);
    	this.checked = checked;
    	this.position=position;
    }
}
