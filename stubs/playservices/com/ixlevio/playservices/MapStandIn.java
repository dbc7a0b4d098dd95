// Stand-in for the Google map (Play services maps, a renderer that needs the Play services app,
// which Robolectric lacks), applied to every run through robolectric.properties (shadows=).
package com.ixlevio.playservices;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.*;
import java.lang.reflect.*;
import java.util.*;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Without Play services SupportMapFragment.getMapAsync never calls back; this shadow hands the callback a real GoogleMap over a
 * Proxy of IGoogleMapDelegate that records each call, keeps what setters set (marker position, tag, ...),
 * tracks the camera through the CameraUpdateFactory updates, and returns proxies for markers, polylines,
 * projection and UiSettings. CameraUpdateFactory/BitmapDescriptorFactory get proxy delegates as well.
 * The fragment's view is a plain drawing of the camera's visible region: markers as dots, lines, polygons
 * and circles as outlines, and the shown info window above its marker; a tap on that window is its click, on a shown
 * marker's dot that marker's click, elsewhere the map's click at that place.
 */
@Implements(SupportMapFragment.class)
public class MapStandIn {
    private static final Map<GoogleMap, Recorder> MAPS = new WeakHashMap<>();
    @RealObject private SupportMapFragment fragment;
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Implementation
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) map = newMap();
        View view = new MapCanvas(inflater.getContext(), map);
        MAPS.get(map).view = view;
        deliverLater();
        return view;
    }

    /** As the real fragment does, the callback runs on the main thread while the map's view exists, never after it is gone. */
    @Implementation
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) map = newMap();
        waiting.add(callback);
        deliverLater();
    }

    private void deliverLater() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.getView() == null) return;
            List<OnMapReadyCallback> ready = new ArrayList<>(waiting);
            waiting.clear();
            for (OnMapReadyCallback callback : ready) callback.onMapReady(map);
        });
    }

    /** The map the fragment's getMapAsync handed out (null before the first call). */
    public static GoogleMap mapOf(Fragment mapFragment) { return ((MapStandIn) Shadow.extract(mapFragment)).map; }

    public static GoogleMap newMap() {
        for (Class<?> factory : new Class<?>[] {CameraUpdateFactory.class, BitmapDescriptorFactory.class})
            for (Method init : factory.getMethods()) // the factory's static delegate setter (its init)
                if (Modifier.isStatic(init.getModifiers()) && init.getParameterCount() == 1 && init.getParameterTypes()[0].isInterface())
                    try { init.invoke(null, proxy(init.getParameterTypes()[0], new Recorder(null, true))); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        Recorder recorder = new Recorder(null, false);
        GoogleMap map = new GoogleMap((IGoogleMapDelegate) proxy(IGoogleMapDelegate.class, recorder));
        MAPS.put(map, recorder);
        return map;
    }

    /** The arguments of each recorded call of the map delegate's method {@code name}, in order. */
    public static List<Object[]> calls(GoogleMap map, String name) {
        List<Object[]> out = new ArrayList<>();
        for (Object[] call : MAPS.get(map).calls) if (call[0].equals(name)) out.add(Arrays.copyOfRange(call, 1, call.length));
        return out;
    }

    /** The app's listener of {@code type} last set on the map (e.g. GoogleMap.OnMarkerClickListener). */
    public static <T> T listener(GoogleMap map, Class<T> type) {
        T found = null;
        for (Object[] call : MAPS.get(map).calls) for (Object arg : call) { T t = wrapped(arg, type); if (t != null) found = t; }
        return found;
    }

    public static CameraPosition camera(GoogleMap map) { return MAPS.get(map).camera; }

    /** The centre of the map's shown info window in its window's coordinates, or null when none is shown. */
    public static float[] infoWindowCentre(GoogleMap map) {
        MapCanvas canvas = (MapCanvas) MAPS.get(map).view;
        RectF box = canvas == null ? null : canvas.infoBox();
        if (box == null) return null;
        int[] at = new int[2];
        canvas.getLocationInWindow(at);
        return new float[] {at[0] + box.centerX(), at[1] + box.centerY()};
    }

    /** The library wraps the app's listeners in internal binders: find the one of {@code type} inside. */
    private static <T> T wrapped(Object o, Class<T> type) {
        if (type.isInstance(o)) return type.cast(o);
        if (o == null || o instanceof String) return null;
        for (Field f : o.getClass().getDeclaredFields())
            if (type.isAssignableFrom(f.getType())) try { f.setAccessible(true); return type.cast(f.get(o)); } catch (IllegalAccessException e) { return null; }
        return null;
    }

    private static Object proxy(Class<?> type, Recorder r) { return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, r); }

    /** A CameraUpdate or BitmapDescriptor: the factory method and its arguments. */
    private record Update(boolean camera, String name, Object[] a) {
        CameraPosition apply(CameraPosition c) {
            float zoom = switch (name) {
                case "newLatLngZoom" -> (Float) a[1];
                case "zoomTo" -> (Float) a[0];
                case "zoomBy", "zoomByWithFocus" -> c.zoom + (Float) a[0];
                case "zoomIn" -> c.zoom + 1;
                case "zoomOut" -> c.zoom - 1;
                case "newLatLngBounds", "newLatLngBoundsWithSize" -> (float) (Math.log(360 / Math.max(1e-6,
                        Math.max(((LatLngBounds) a[0]).northeast.longitude - ((LatLngBounds) a[0]).southwest.longitude,
                                 ((LatLngBounds) a[0]).northeast.latitude - ((LatLngBounds) a[0]).southwest.latitude))) / Math.log(2));
                default -> c.zoom;
            };
            if (a.length > 0 && a[0] instanceof CameraPosition p) return p;
            LatLng target = a.length > 0 && a[0] instanceof LatLng t ? t : a.length > 0 && a[0] instanceof LatLngBounds b ? b.getCenter() : c.target;
            return new CameraPosition(target, Math.max(2, Math.min(21, zoom)), c.tilt, c.bearing);
        }
    }

    /** The visible region of the camera (as the map's projection reports it), drawn plainly. */
    private static final class MapCanvas extends View {
        private final GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapCanvas(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            setBackgroundColor(0xFFE9E5DC);
        }

        private double span() { return 180 / Math.pow(2, camera(map).zoom); }

        private float x(LatLng p) { return (float) (getWidth() / 2.0 + (p.longitude - camera(map).target.longitude) / (2 * span()) * getWidth()); }

        private float y(LatLng p) { return (float) (getHeight() / 2.0 - (p.latitude - camera(map).target.latitude) / span() * getHeight()); }

        @Override
        protected void onDraw(Canvas canvas) {
            float dp = getResources().getDisplayMetrics().density;
            for (Recorder shape : new ArrayList<>(MAPS.get(map).shapes)) {
                Object o = shape.options;
                boolean shown = !(o instanceof MarkerOptions m) || m.isVisible();
                int color = o instanceof PolylineOptions l ? l.getColor() : o instanceof PolygonOptions g ? g.getStrokeColor() : o instanceof CircleOptions c ? c.getStrokeColor() : 0xFF000000;
                for (Object[] c : shape.calls) switch ((String) c[0]) {
                    case "remove" -> shown = false;
                    case "setVisible" -> shown = (Boolean) c[1];
                    case "setColor", "setStrokeColor" -> color = (Integer) c[1];
                    default -> { }
                }
                if (!shown) continue;
                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3 * dp);
                if (o instanceof MarkerOptions) {
                    LatLng p = (LatLng) shape.state.get(LatLng.class);
                    paint.setColor(0xFFD93025);
                    paint.setStyle(Paint.Style.FILL);
                    if (p != null) canvas.drawCircle(x(p), y(p), 7 * dp, paint);
                } else if (o instanceof CircleOptions) {
                    LatLng c = (LatLng) shape.state.get(LatLng.class);
                    double r = (Double) shape.state.getOrDefault(double.class, 0d) / 111_320;
                    if (c != null) canvas.drawCircle(x(c), y(c), Math.abs(y(new LatLng(c.latitude + r, c.longitude)) - y(c)), paint);
                } else if (shape.state.get(List.class) instanceof List<?> points && !points.isEmpty()) {
                    Path path = new Path();
                    for (Object point : points) { LatLng p = (LatLng) point; if (path.isEmpty()) path.moveTo(x(p), y(p)); else path.lineTo(x(p), y(p)); }
                    if (o instanceof PolygonOptions) path.close();
                    canvas.drawPath(path, paint);
                }
            }
            RectF box = infoBox();
            if (box == null) return;
            canvas.save();
            canvas.translate(box.left, box.top);
            MAPS.get(map).infoView.draw(canvas);
            canvas.restore();
        }

        /** Where the shown info window lies: centred above its marker's dot, or null when none is shown. */
        RectF infoBox() {
            Recorder root = MAPS.get(map);
            LatLng p = root.info == null || root.infoView == null ? null : (LatLng) root.info.state.get(LatLng.class);
            if (p == null) return null;
            View v = root.infoView;
            float top = y(p) - v.getHeight() - 10 * getResources().getDisplayMetrics().density;
            return new RectF(x(p) - v.getWidth() / 2f, top, x(p) + v.getWidth() / 2f, top + v.getHeight());
        }

        /** The last added marker still shown whose dot lies within a finger's reach (24dp) of the point, or null. */
        private Recorder markerAt(float tx, float ty) {
            Recorder hit = null;
            for (Recorder shape : new ArrayList<>(MAPS.get(map).shapes)) {
                boolean shown = shape.options instanceof MarkerOptions m && m.isVisible();
                for (Object[] c : shape.calls) if (c[0].equals("remove")) shown = false; else if (c[0].equals("setVisible")) shown = (Boolean) c[1];
                LatLng p = (LatLng) shape.state.get(LatLng.class);
                if (shown && p != null && Math.hypot(x(p) - tx, y(p) - ty) <= 24 * getResources().getDisplayMetrics().density) hit = shape;
            }
            return hit;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            GoogleMap.OnInfoWindowClickListener infoClick = listener(map, GoogleMap.OnInfoWindowClickListener.class);
            RectF box = infoBox();
            if (event.getAction() == MotionEvent.ACTION_UP && infoClick != null && box != null && box.contains(event.getX(), event.getY())) {
                infoClick.onInfoWindowClick(MAPS.get(map).info.marker());
                return true;
            }
            GoogleMap.OnMarkerClickListener markerClick = listener(map, GoogleMap.OnMarkerClickListener.class);
            Recorder marker = event.getAction() == MotionEvent.ACTION_UP && markerClick != null ? markerAt(event.getX(), event.getY()) : null;
            if (marker != null) {
                markerClick.onMarkerClick(marker.marker());
                return true;
            }
            GoogleMap.OnMapClickListener click = listener(map, GoogleMap.OnMapClickListener.class);
            if (event.getAction() == MotionEvent.ACTION_UP && click != null)
                click.onMapClick(new LatLng(camera(map).target.latitude - (event.getY() - getHeight() / 2.0) / getHeight() * span(),
                    camera(map).target.longitude + (event.getX() - getWidth() / 2.0) / getWidth() * 2 * span()));
            return true;
        }
    }

    private static final class Recorder implements InvocationHandler {
        final List<Object[]> calls = new ArrayList<>();
        final Map<Class<?>, Object> state = new HashMap<>();
        final Recorder root;
        final boolean factory;
        final List<Recorder> shapes = new ArrayList<>(); // on the root: each marker, line, polygon, circle added
        Object options; // on a shape: the options it was added with
        Object self; // on a shape: the delegate proxy handed to the library (a Marker wraps it)
        View view; // on the root: the fragment's view, drawn again after each call
        Recorder info; // on the root: the marker whose info window is shown
        View infoView; // on the root: that window, as the app's InfoWindowAdapter made it (else the marker's title)
        CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);

        Recorder(Recorder root, boolean factory) { this.root = root == null ? this : root; this.factory = factory; }

        @Override
        public Object invoke(Object self, Method m, Object[] args) {
            Object[] a = args == null ? new Object[0] : args;
            String name = m.getName();
            Class<?> r = m.getReturnType();
            if (m.getDeclaringClass() == Object.class)
                return name.equals("equals") ? self == a[0] : name.equals("hashCode") ? System.identityHashCode(self) : "MapStandIn " + name;
            // A shape's delegate methods have minified names (Circle.remove calls zzn): record the public method that called it.
            if (root != this) for (StackTraceElement f : new Throwable().getStackTrace())
                if (f.getClassName().startsWith("com.google.android.gms.maps.model.")) { name = f.getMethodName(); break; }
            List<Object> call = new ArrayList<>(List.of(name));
            call.addAll(Arrays.asList(a));
            calls.add(call.toArray());
            if (name.equals("showInfoWindow")) root.showInfo(this);
            if ((name.equals("hideInfoWindow") || name.equals("remove")) && root.info == this) root.info = null;
            if (root.view != null) root.view.postInvalidate();
            if (factory) return ObjectWrapper.wrap(new Update(r == IObjectWrapper.class && m.getDeclaringClass() == ICameraUpdateFactoryDelegate.class, name, a));
            Object first = a.length > 0 && a[0] instanceof IObjectWrapper w ? ObjectWrapper.unwrap(w) : null;
            if (first instanceof Update u && u.camera) {
                root.camera = u.apply(root.camera);
                GoogleMap.CancelableCallback done = wrapped(a[a.length - 1], GoogleMap.CancelableCallback.class);
                if (done != null) new Handler(Looper.getMainLooper()).postDelayed(done::onFinish, a.length > 2 ? (Integer) a[1] : 300);
                return null;
            }
            GoogleMap.OnMapLoadedCallback loaded = a.length == 1 ? wrapped(a[0], GoogleMap.OnMapLoadedCallback.class) : null;
            if (loaded != null) new Handler(Looper.getMainLooper()).post(loaded::onMapLoaded);
            if (a.length == 1 && r == void.class) { if (!(first instanceof Update) && a[0] != null) state.put(m.getParameterTypes()[0], a[0]); return null; }
            if (r == CameraPosition.class) return root.camera;
            if (r == VisibleRegion.class) {
                double span = 180 / Math.pow(2, root.camera.zoom);
                LatLng c = root.camera.target, sw = new LatLng(c.latitude - span / 2, c.longitude - span), ne = new LatLng(c.latitude + span / 2, c.longitude + span);
                return new VisibleRegion(sw, new LatLng(sw.latitude, ne.longitude), new LatLng(ne.latitude, sw.longitude), ne, new LatLngBounds(sw, ne));
            }
            if (r == boolean.class && a.length > 0) return a.length == 1 && a[0] != null && Proxy.isProxyClass(a[0].getClass()) ? self == a[0] : true;
            if (a.length == 0 && state.containsKey(r)) return state.get(r);
            if (r == IObjectWrapper.class) return ObjectWrapper.wrap(null);
            if (r.isInterface() && r != List.class) {
                Recorder child = new Recorder(root, false);
                if (a.length > 0 && a[0] instanceof MarkerOptions o) { child.put(LatLng.class, o.getPosition()); child.put(String.class, o.getTitle()); }
                if (a.length > 0 && a[0] instanceof PolylineOptions o) child.put(List.class, new ArrayList<>(o.getPoints()));
                if (a.length > 0 && a[0] instanceof PolygonOptions o) child.put(List.class, new ArrayList<>(o.getPoints()));
                if (a.length > 0 && a[0] instanceof CircleOptions o) { child.put(LatLng.class, o.getCenter()); child.put(double.class, o.getRadius()); }
                if (a.length > 0 && a[0] != null && a[0].getClass().getSimpleName().endsWith("Options")) { child.options = a[0]; root.shapes.add(child); }
                Object p = proxy(r, child);
                child.self = p;
                if (a.length == 0) state.put(r, p);
                return p;
            }
            if (r == List.class) return new ArrayList<>();
            if (r == String.class) return "";
            return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
        }

        void put(Class<?> key, Object value) { if (value != null) state.put(key, value); }

        /** The Marker that wraps this shape, as the library hands it to the app's listeners. */
        Marker marker() {
            try { return (Marker) Marker.class.getConstructors()[0].newInstance(self); }
            catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        }

        /** On the root: as the map does, one info window at a time, made by the last InfoWindowAdapter set. */
        void showInfo(Recorder marker) {
            if (view == null) return;
            GoogleMap.InfoWindowAdapter adapter = null;
            for (Object[] call : calls) for (Object arg : call) { GoogleMap.InfoWindowAdapter a = wrapped(arg, GoogleMap.InfoWindowAdapter.class); if (a != null) adapter = a; }
            View v = adapter == null ? null : adapter.getInfoWindow(marker.marker());
            if (v == null && adapter != null) v = adapter.getInfoContents(marker.marker());
            if (v == null) {
                TextView title = new TextView(view.getContext());
                title.setText((String) marker.state.get(String.class));
                title.setBackgroundColor(0xFFFFFFFF);
                title.setTextColor(0xFF000000);
                v = title;
            }
            v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            info = marker;
            infoView = v;
        }
    }
}
