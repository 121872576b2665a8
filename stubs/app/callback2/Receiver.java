// Stand-in for an unidentified library listener (CallbackHub).
package app.callback2;

public interface Receiver {
}
