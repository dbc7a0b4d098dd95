#!/usr/bin/env python3
"""Writes a layout and its view-binding class (generated style) from a one-line spec.

Usage (from the worktree root):  python3 tools/gen_binding.py 'SPEC' ['SPEC' ...]
SPEC:  package.BindingClass layout_name RootType [field:Type:id_name ...]
  - Type: a short widget name (TextView, ImageView, RecyclerView, ConstraintLayout, MaterialButton,
    ...: see SHORT below) or a fully qualified class (com.ixlevio.common.newWidgets.LocoTextView).
    `@pkg.OtherBinding` as Type makes an <include> of that binding's layout (give the layout with
    `@pkg.OtherBinding=other_layout`) and binds it with OtherBinding.bind(view).
  - RootType: the type getRoot() returns; the layout's root element.
  - Add `--no-layout` to write only the binding class (the layout exists already), `--no-class` for
    only the layout.
Views are stacked top to bottom (constraint chain / vertical LinearLayout); buttons get a word.
Check the result; add texts/attributes the job needs by hand.
"""
import os, re, sys

SHORT = {
    "TextView": "android.widget.TextView", "ImageView": "android.widget.ImageView",
    "Button": "android.widget.Button", "EditText": "android.widget.EditText",
    "CheckBox": "android.widget.CheckBox", "RadioButton": "android.widget.RadioButton",
    "RadioGroup": "android.widget.RadioGroup", "Switch": "android.widget.Switch",
    "ProgressBar": "android.widget.ProgressBar", "Spinner": "android.widget.Spinner",
    "LinearLayout": "android.widget.LinearLayout", "FrameLayout": "android.widget.FrameLayout",
    "RelativeLayout": "android.widget.RelativeLayout", "ScrollView": "android.widget.ScrollView",
    "HorizontalScrollView": "android.widget.HorizontalScrollView", "ImageButton": "android.widget.ImageButton",
    "SeekBar": "android.widget.SeekBar", "WebView": "android.webkit.WebView", "View": "android.view.View",
    "AutoCompleteTextView": "android.widget.AutoCompleteTextView", "TableLayout": "android.widget.TableLayout",
    "ConstraintLayout": "androidx.constraintlayout.widget.ConstraintLayout",
    "RecyclerView": "androidx.recyclerview.widget.RecyclerView",
    "CardView": "androidx.cardview.widget.CardView", "NestedScrollView": "androidx.core.widget.NestedScrollView",
    "SwipeRefreshLayout": "androidx.swiperefreshlayout.widget.SwipeRefreshLayout",
    "CoordinatorLayout": "androidx.coordinatorlayout.widget.CoordinatorLayout",
    "ViewPager2": "androidx.viewpager2.widget.ViewPager2", "ViewPager": "androidx.viewpager.widget.ViewPager",
    "Toolbar": "androidx.appcompat.widget.Toolbar", "AppCompatTextView": "androidx.appcompat.widget.AppCompatTextView",
    "AppCompatImageView": "androidx.appcompat.widget.AppCompatImageView", "SearchView": "androidx.appcompat.widget.SearchView",
    "AppCompatEditText": "androidx.appcompat.widget.AppCompatEditText", "SwitchCompat": "androidx.appcompat.widget.SwitchCompat",
    "AppCompatCheckBox": "androidx.appcompat.widget.AppCompatCheckBox", "AppCompatButton": "androidx.appcompat.widget.AppCompatButton",
    "FragmentContainerView": "androidx.fragment.app.FragmentContainerView", "ComposeView": "androidx.compose.ui.platform.ComposeView",
    "MaterialButton": "com.google.android.material.button.MaterialButton", "MaterialCardView": "com.google.android.material.card.MaterialCardView",
    "TabLayout": "com.google.android.material.tabs.TabLayout", "TextInputLayout": "com.google.android.material.textfield.TextInputLayout",
    "TextInputEditText": "com.google.android.material.textfield.TextInputEditText", "ChipGroup": "com.google.android.material.chip.ChipGroup",
    "Chip": "com.google.android.material.chip.Chip", "AppBarLayout": "com.google.android.material.appbar.AppBarLayout",
    "BottomNavigationView": "com.google.android.material.bottomnavigation.BottomNavigationView",
    "FloatingActionButton": "com.google.android.material.floatingactionbutton.FloatingActionButton",
    "ExtendedFloatingActionButton": "com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton",
    "MaterialToolbar": "com.google.android.material.appbar.MaterialToolbar", "Slider": "com.google.android.material.slider.Slider",
    "ShimmerFrameLayout": "com.facebook.shimmer.ShimmerFrameLayout", "FlexboxLayout": "com.google.android.flexbox.FlexboxLayout",
    "MapView": "com.google.android.gms.maps.MapView", "PlayerView": "androidx.media3.ui.PlayerView",
    "Group": "androidx.constraintlayout.widget.Group", "Guideline": "androidx.constraintlayout.widget.Guideline",
}
BUTTONS = ("Button", "MaterialButton", "AppCompatButton", "ExtendedFloatingActionButton")
FRAMEWORK = ("android.widget.", "android.view.", "android.webkit.")


def fq(t):
    return SHORT.get(t, t)


def tag(t):
    f = fq(t)
    for p in FRAMEWORK:
        if f.startswith(p) and f.count(".") == 2:
            return f.split(".")[-1]
    return f


def camel(s):
    p = s.split("_")
    return p[0] + "".join(x[:1].upper() + x[1:] for x in p[1:])


def human(s):
    w = s.replace("_", " ").strip()
    for suf in (" btn", " button", " tv", " cta"):
        if w.endswith(suf):
            w = w[: -len(suf)]
    return (w[:1].upper() + w[1:]) or "OK"


def main(args):
    no_layout = "--no-layout" in args
    no_class = "--no-class" in args
    for spec in [a for a in args if not a.startswith("--")]:
        parts = spec.split()
        cls, layout, root = parts[0], parts[1], parts[2]
        fields = []
        includes = {}
        for p in parts[3:]:
            if p.startswith("@") and "=" in p and ":" not in p:
                k, v = p[1:].split("=")
                includes[k] = v
                continue
            name, typ, idn = p.split(":")
            fields.append((name, typ, idn))
        pkg, simple = cls.rsplit(".", 1)
        if not no_layout:
            write_layout(layout, root, fields, includes)
        if not no_class:
            write_class(pkg, simple, layout, root, fields)


def write_layout(layout, root, fields, includes):
    path = f"src/main/res/layout/{layout}.xml"
    if os.path.exists(path):
        print("exists, kept:", path)
        return
    rt = tag(root)
    rfq = fq(root)
    constraint = rfq.endswith("ConstraintLayout")
    linear = rfq.endswith("LinearLayout") or rfq.endswith("RadioGroup")
    wrap = not (constraint or linear)
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             f'<{rt} xmlns:android="http://schemas.android.com/apk/res/android"',
             '    xmlns:app="http://schemas.android.com/apk/res-auto"',
             '    android:layout_width="match_parent"',
             '    android:layout_height="match_parent"' + (' android:orientation="vertical">' if linear else ">")]
    ind = "    "
    if wrap and fields:
        lines.append(f'{ind}<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">')
        ind = "        "
    prev = None
    for name, typ, idn in fields:
        if typ.startswith("@"):
            b = typ[1:]
            inc = includes.get(b) or re.sub(r"(?<!^)(?=[A-Z])", "_", b.rsplit(".", 1)[-1].replace("Binding", "")).lower()
            l = f'{ind}<include android:id="@+id/{idn}" layout="@layout/{inc}" android:layout_width="match_parent" android:layout_height="wrap_content"'
        else:
            t = tag(typ)
            w = "match_parent" if any(k in t for k in ("RecyclerView", "Layout", "ViewPager", "EditText", "WebView", "Container", "ComposeView", "Toolbar", "MapView", "Scroll", "Card")) else "wrap_content"
            h = "wrap_content"
            l = f'{ind}<{t} android:id="@+id/{idn}" android:layout_width="{w}" android:layout_height="{h}"'
            if typ in BUTTONS or fq(typ).endswith("Button") and "Image" not in typ and "Floating" not in typ:
                l += f' android:text="{human(idn)}"'
            if typ.endswith("Group") and "ConstraintLayout" not in t and ("constraintlayout" in fq(typ)):
                l = f'{ind}<{t} android:id="@+id/{idn}" android:layout_width="wrap_content" android:layout_height="wrap_content"'
            if typ == "Guideline":
                l += ' android:orientation="horizontal" app:layout_constraintGuide_begin="0dp"'
        if constraint and typ not in ("Group", "Guideline"):
            l += ' app:layout_constraintStart_toStartOf="parent"'
            l += f' app:layout_constraintTop_toBottomOf="@id/{prev}"' if prev else ' app:layout_constraintTop_toTopOf="parent"'
            prev = idn
        lines.append(l + " />")
    if wrap and fields:
        lines.append("    </LinearLayout>")
    lines.append(f"</{rt}>")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")
    print("wrote", path)


def write_class(pkg, simple, layout, root, fields):
    path = f"src/main/java/{pkg.replace('.', '/')}/{simple}.java"
    if os.path.exists(path):
        print("exists, kept:", path)
        return
    imports = {"android.view.LayoutInflater", "android.view.View", "android.view.ViewGroup",
               "androidx.annotation.NonNull", "androidx.annotation.Nullable", "androidx.viewbinding.ViewBinding",
               "androidx.viewbinding.ViewBindings", "com.ixlevio.R"}
    def jt(t):
        if t.startswith("@"):
            t = t[1:]
        f = fq(t)
        if "." in f:
            if f.rsplit(".", 1)[0] != pkg:
                imports.add(f)
            return f.rsplit(".", 1)[-1]
        return f
    rtype = jt(root)
    fl = [(camel(n), jt(t), t.startswith("@"), i) for n, t, i in fields]
    b = [f"package {pkg};", ""]
    body = []
    body.append(f"public final class {simple} implements ViewBinding {{")
    body.append("  @NonNull\n  private final " + rtype + " rootView;\n")
    for n, t, inc, i in fl:
        body.append(f"  @NonNull\n  public final {t} {n};\n")
    params = ", ".join([f"@NonNull {rtype} rootView"] + [f"@NonNull {t} {n}" for n, t, inc, i in fl])
    body.append(f"  private {simple}({params}) {{")
    body.append("    this.rootView = rootView;")
    for n, t, inc, i in fl:
        body.append(f"    this.{n} = {n};")
    body.append("  }\n")
    body.append(f"  @Override\n  @NonNull\n  public {rtype} getRoot() {{\n    return rootView;\n  }}\n")
    body.append(f"  @NonNull\n  public static {simple} inflate(@NonNull LayoutInflater inflater) {{\n    return inflate(inflater, null, false);\n  }}\n")
    body.append(f"  @NonNull\n  public static {simple} inflate(@NonNull LayoutInflater inflater,\n      @Nullable ViewGroup parent, boolean attachToParent) {{")
    body.append(f"    View root = inflater.inflate(R.layout.{layout}, parent, false);")
    body.append("    if (attachToParent) {\n      parent.addView(root);\n    }\n    return bind(root);\n  }\n")
    body.append(f"  @NonNull\n  public static {simple} bind(@NonNull View rootView) {{")
    if fl:
        body.append("    int id;\n    missingId: {")
        for n, t, inc, i in fl:
            body.append(f"      id = R.id.{i};")
            if inc:
                body.append(f"      View {n}View = ViewBindings.findChildViewById(rootView, id);")
                body.append(f"      if ({n}View == null) {{\n        break missingId;\n      }}")
                body.append(f"      {t} {n} = {t}.bind({n}View);\n")
            else:
                body.append(f"      {t} {n} = ViewBindings.findChildViewById(rootView, id);")
                body.append(f"      if ({n} == null) {{\n        break missingId;\n      }}\n")
        args = ", ".join([f"({rtype}) rootView"] + [n for n, t, inc, i in fl])
        body.append(f"      return new {simple}({args});")
        body.append("    }")
        body.append("    String missingId = rootView.getResources().getResourceName(id);")
        body.append('    throw new NullPointerException("Missing required view with ID: ".concat(missingId));')
    else:
        body.append(f"    if (rootView == null) {{\n      throw new NullPointerException(\"rootView\");\n    }}\n    return new {simple}(({rtype}) rootView);")
    body.append("  }\n}")
    b += [f"import {i};" for i in sorted(imports)] + [""] + body
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(b) + "\n")
    print("wrote", path)


if __name__ == "__main__":
    main(sys.argv[1:])
