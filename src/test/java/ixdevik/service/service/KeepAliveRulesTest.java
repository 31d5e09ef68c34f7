package ixdevik.service.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import ixdevik.micosocket.sdk.push.PushAlarm;
import ixdevik.micosocket.sdk.push.PushService;

/**
 * What the keep-alive parts need from Android versions newer than the host's own rules: the app
 * targets API 34 (its manifest), and there Android refuses a PendingIntent that names neither
 * FLAG_IMMUTABLE nor FLAG_MUTABLE (12), delivers no implicit broadcast to a receiver declared in
 * the manifest (8), and does not install an app with a component that has an intent filter but no
 * android:exported (12). Robolectric enforces none of these, so they are read here.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The app's repeating alarms (the tick that starts CoreService, the push process's own) are immutable. */
    @Test
    public void keepAliveAlarmsAreImmutable() {
        AlarmReceiver.startAlarm(app);
        PushAlarm.startAlarm(app);
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals("AlarmReceiver's tick and PushAlarm", 2, scheduled.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            assertNotNull(alarm.operation);
            assertTrue("immutable: " + Shadows.shadowOf(alarm.operation).getSavedIntent(),
                    Shadows.shadowOf(alarm.operation).isImmutable());
        }

        // the core restart cancels the push alarm that starts CoreService, as it means to
        new ixdevik.micosocket.sdk.push.CoreRestartReceiver().onReceive(app,
                new Intent("com.lanvalix.core.restart"));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals("arui.alarm.action",
                Shadows.shadowOf(alarms.getScheduledAlarms().get(0).operation).getSavedIntent().getAction());
    }

    /** A core or push service the system ends asks for its restart by a broadcast named to this app. */
    @Test
    public void restartRequestsAreNamedToTheApp() {
        Robolectric.buildService(CoreService.class).create().destroy();
        Robolectric.buildService(PushService.class).create().destroy();
        List<String> restarts = new ArrayList<>();
        for (Intent sent : Shadows.shadowOf(app).getBroadcastIntents()) {
            String action = sent.getAction();
            if ("com.lanvalix.core.restart".equals(action) || "com.lanvalix.push.restart".equals(action)) {
                assertEquals(action, app.getPackageName(), sent.getPackage());
                restarts.add(action);
            }
        }
        assertTrue(restarts.contains("com.lanvalix.core.restart"));
        assertTrue(restarts.contains("com.lanvalix.push.restart"));
    }

    /** Every activity, service and receiver of the manifest that has an intent filter says whether it is exported. */
    @Test
    public void componentsWithIntentFiltersDeclareExported() throws Exception {
        File manifest = new File(System.getProperty("user.dir"), "src/main/AndroidManifest.xml");
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(manifest).getDocumentElement();
        String android = "http://schemas.android.com/apk/res/android";
        List<String> missing = new ArrayList<>();
        int checked = 0;
        for (String tag : new String[]{"activity", "activity-alias", "service", "receiver"}) {
            NodeList components = root.getElementsByTagName(tag);
            for (int i = 0; i < components.getLength(); i++) {
                Element component = (Element) components.item(i);
                if (!hasChild(component, "intent-filter")) {
                    continue;
                }
                checked++;
                if (!component.hasAttributeNS(android, "exported")) {
                    missing.add(component.getAttributeNS(android, "name"));
                }
            }
        }
        assertTrue("components with intent filters", checked >= 5);
        assertEquals("without android:exported", new ArrayList<String>(), missing);
        assertFalse("the alarm receiver takes no broadcast from other apps",
                isExported(root, android, AlarmReceiver.class.getName()));
    }

    private static boolean hasChild(Element element, String tag) {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && tag.equals(((Element) child).getTagName())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isExported(Element root, String android, String name) {
        NodeList receivers = root.getElementsByTagName("receiver");
        for (int i = 0; i < receivers.getLength(); i++) {
            Element receiver = (Element) receivers.item(i);
            if (name.equals(receiver.getAttributeNS(android, "name"))) {
                return Boolean.parseBoolean(receiver.getAttributeNS(android, "exported"));
            }
        }
        throw new AssertionError(name + " not in the manifest");
    }
}
