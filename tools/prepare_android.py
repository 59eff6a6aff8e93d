#!/usr/bin/env python3
"""Android build step run by Maven (exec-maven-plugin, generate-sources), from the project root.

Maven neither unpacks AARs nor compiles Android resources, so this step:
- unzips the classes (classes.jar, libs/*.jar) of the AARs in target/aars into target/classes
  and of those in target/test-aars into target/test-classes;
- copies the AARs' resources under target/aar-res, rewritten only in syntax where aapt v1
  refuses them, plus one values file that declares every @+id name the libraries use;
- runs Debian's aapt on the app's and the libraries' resources: R classes into
  target/generated-sources/r and the resource package target/resources.ap_;
- writes the test_config.properties through which Robolectric finds that package.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

TARGET = "target"
PACKAGE = "com.garveria.rumfit"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Their resources win over the other libraries' (aapt takes the first -S that defines one).
FIRST = ["material", "appcompat", "appcompat-resources"]


def unpack_classes(aar_dir, dest):
    for aar in sorted(glob.glob(os.path.join(TARGET, aar_dir, "*.aar"))):
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                    with z.open(name) as jar, zipfile.ZipFile(jar) as classes:
                        members = [m for m in classes.namelist()
                                   if not m.endswith("module-info.class")]
                        classes.extractall(dest, members)


def rewrite(xml):
    xml = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', xml)
    return re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?', r"<attr \1", xml)


def copy_resources():
    """Returns the -S folders and the packages that need an R class."""
    out = os.path.join(TARGET, "aar-res")
    shutil.rmtree(out, ignore_errors=True)
    folders, packages, ids = {}, set(), set()
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = re.sub(r"-[0-9][^-]*\.aar$", "", os.path.basename(aar))
        with zipfile.ZipFile(aar) as z:
            # The AARs that list resources in R.txt refer to their own R class.
            if "R.txt" in z.namelist() and z.read("R.txt").strip():
                manifest = z.read("AndroidManifest.xml").decode("utf-8")
                packages.add(re.search(r'package="([^"]+)"', manifest).group(1))
            entries = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            if not entries:
                continue
            for entry in entries:
                data = z.read(entry)
                if entry.endswith(".xml"):
                    text = rewrite(data.decode("utf-8"))
                    ids.update(re.findall(r"@\+id/([\w.]+)", text))
                    data = text.encode("utf-8")
                path = os.path.join(out, name, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)
        folders[name] = os.path.join(out, name, "res")
    values = os.path.join(out, "ids", "res", "values")
    os.makedirs(values)
    with open(os.path.join(values, "ids.xml"), "w") as f:
        f.write("<resources>\n")
        f.writelines(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids))
        f.write("</resources>\n")
    order = [folders.pop(n) for n in FIRST] + [folders[n] for n in sorted(folders)]
    return order + [os.path.dirname(values)], sorted(packages - {PACKAGE})


def run_aapt(folders, packages):
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(r_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"]
    for folder in folders:
        command += ["-S", folder]
    command += ["-J", r_dir, "--extra-packages", ":".join(packages),
                "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)


def write_test_config():
    folder = os.path.join(TARGET, "test-config", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={os.path.abspath(TARGET)}/resources.ap_\n")
        f.write(f"android_custom_package={PACKAGE}\n")


unpack_classes("aars", os.path.join(TARGET, "classes"))
unpack_classes("test-aars", os.path.join(TARGET, "test-classes"))
run_aapt(*copy_resources())
write_test_config()
