/*
 * Part of the stand-in for the app's betting backend (see AppServer): the paths of one area of the app.
 */
package standin;

final class WithdrawRoutes {

    static void register(AppServer server) {
    }
}
