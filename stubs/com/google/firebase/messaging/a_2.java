// Stand-in for FCM's internal token Store (type only).
package com.google.firebase.messaging;

public final class a_2 {
}
