#!/usr/bin/env python3
# Stand-in for the app's backend: a small local replacement for the HTTP API the Android app calls
# through Retrofit (the paths, fields and envelope that ApiService and the entities use). Python 3
# standard library only; data in sqlite.
"""Usage: python3 stubs/server/server.py [--port N] [--data DIR]

Binds 127.0.0.1 only. stdout carries exactly two kinds of lines:
    listening http://127.0.0.1:PORT/      (once, at start)
    SMS <mobile> <code>                   (each time a verification code is "sent")
Request logs go to stderr. Every API reply is the envelope {"code", "message", "data"}; business
errors come back as HTTP 200 with code != 200 and a readable message (the app toasts it), unknown
routes as HTTP 404 with the same envelope.
"""
import argparse, datetime, hashlib, json, math, mimetypes, os, re, secrets, sqlite3, struct, sys, tempfile
import threading, time, uuid, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
FMT = "%Y-%m-%dT%H:%M:%S"
MAX_BODY = 20 * 1024 * 1024   # largest accepted request body
SMS_TTL = 300                 # seconds a sent code stays valid
VERIFIED_TTL = 600            # seconds a verified number may reset its password
MOBILE_RE = re.compile(r"1\d{10}")

class ApiError(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code, self.message = code, message

def now():
    return datetime.datetime.now().strftime(FMT)

def new_id():
    return uuid.uuid4().hex[:12]


# ---------------------------------------------------------------- storage

SCHEMA = """
CREATE TABLE IF NOT EXISTS users(objectId TEXT PRIMARY KEY, mobile TEXT NOT NULL UNIQUE, pw TEXT NOT NULL,
  username TEXT NOT NULL, avatar TEXT NOT NULL DEFAULT '', bio TEXT NOT NULL DEFAULT '',
  experience INTEGER NOT NULL DEFAULT 0, boluo INTEGER NOT NULL DEFAULT 0, sex INTEGER NOT NULL DEFAULT 2,
  birthday TEXT, isActive INTEGER NOT NULL DEFAULT 1, admin INTEGER NOT NULL DEFAULT 0,
  createdAt TEXT NOT NULL, updatedAt TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS sms(mobile TEXT PRIMARY KEY, code TEXT, expires REAL NOT NULL DEFAULT 0,
  verified_until REAL NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS images(objectId TEXT PRIMARY KEY, fileName TEXT, stored TEXT NOT NULL,
  fileSize INTEGER NOT NULL, createdAt TEXT NOT NULL, updatedAt TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS history(objectId TEXT PRIMARY KEY, title TEXT NOT NULL, score INTEGER NOT NULL,
  user TEXT NOT NULL, createdAt TEXT NOT NULL, updatedAt TEXT NOT NULL);
CREATE INDEX IF NOT EXISTS history_user ON history(user, createdAt);
CREATE TABLE IF NOT EXISTS charts(objectId TEXT PRIMARY KEY, title TEXT NOT NULL, achievement REAL NOT NULL,
  user TEXT NOT NULL, createdAt TEXT NOT NULL, updatedAt TEXT NOT NULL);
CREATE INDEX IF NOT EXISTS charts_title ON charts(title, achievement);
CREATE TABLE IF NOT EXISTS templates(objectId TEXT PRIMARY KEY, user TEXT NOT NULL, action TEXT, title TEXT,
  content TEXT, difficulty REAL, type TEXT, showCharts INTEGER, isCustom INTEGER, visible INTEGER,
  official INTEGER, isCountdown INTEGER, symbols TEXT, numQuestion INTEGER, time INTEGER, oneUp INTEGER,
  oneDown INTEGER, twoUp INTEGER, twoDown INTEGER, "select" INTEGER, createdAt TEXT NOT NULL,
  updatedAt TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS releases(objectId TEXT PRIMARY KEY, title TEXT, version_name TEXT,
  version_code INTEGER, content TEXT, environment TEXT, is_test INTEGER, is_update INTEGER, download_url TEXT,
  force_update INTEGER, createdAt TEXT, updatedAt TEXT);
CREATE TABLE IF NOT EXISTS notices(objectId TEXT PRIMARY KEY, title TEXT, content TEXT, show INTEGER,
  action TEXT, body TEXT, createdAt TEXT, updatedAt TEXT);
"""

class Store:
    def __init__(self, data_dir):
        self.dir = data_dir
        self.uploads = os.path.join(data_dir, "uploads")
        os.makedirs(self.uploads, exist_ok=True)
        self.db = sqlite3.connect(os.path.join(data_dir, "backend.sqlite3"), check_same_thread=False)
        self.db.row_factory = sqlite3.Row
        self.lock = threading.Lock()
        self.db.executescript(SCHEMA)

    def all(self, sql, args=()):
        return self.db.execute(sql, args).fetchall()

    def one(self, sql, args=()):
        return self.db.execute(sql, args).fetchone()

    def run(self, sql, args=()):
        return self.db.execute(sql, args).rowcount

    def insert(self, table, row, replace=False):
        cols = ", ".join(f'"{k}"' for k in row)
        self.db.execute(f"INSERT {'OR REPLACE ' if replace else ''}INTO {table}({cols}) VALUES({', '.join('?' * len(row))})",
                        list(row.values()))

    def update(self, table, oid, fields):
        fields = dict(fields, updatedAt=now())
        sets = ", ".join(f'"{k}" = ?' for k in fields)
        self.db.execute(f"UPDATE {table} SET {sets} WHERE objectId = ?", [*fields.values(), oid])

    def load_seed(self, path):
        """Releases and notices have no create call in the app; they come from seed.json."""
        with open(path, encoding="utf-8") as f:
            seed = json.load(f)
        stamp = now()
        with self.db:
            for table, keys in (("releases", RELEASE_KEYS), ("notices", NOTICE_KEYS)):
                for item in seed.get(table, []):
                    row = {k: item.get(k) for k in keys}
                    row["createdAt"] = item.get("createdAt") or stamp
                    row["updatedAt"] = item.get("updatedAt") or row["createdAt"]
                    self.insert(table, row, replace=True)

store = None  # the Store, set in main()

# ---------------------------------------------------------------- input checks

def missing(v, key, required):
    if v is None or v == "":
        if required:
            raise ApiError(400, f"缺少参数 {key}")
        return True
    return False

def to_str(v, key, required=False):
    if missing(v, key, required):
        return None
    if not isinstance(v, str):
        raise ApiError(400, f"参数 {key} 应为字符串")
    return v

def to_int(v, key, required=False):
    if missing(v, key, required):
        return None
    if isinstance(v, float) and v.is_integer() or isinstance(v, str) and re.fullmatch(r"\s*-?\d+\s*", v):
        v = int(v)
    if not isinstance(v, int) or isinstance(v, bool):
        raise ApiError(400, f"参数 {key} 应为整数")
    return v

def to_float(v, key, required=False):
    if missing(v, key, required):
        return None
    try:
        f = float(v) if isinstance(v, (int, float, str)) and not isinstance(v, bool) else math.nan
    except ValueError:
        f = math.nan
    if not math.isfinite(f):
        raise ApiError(400, f"参数 {key} 应为数字")
    return f

def to_bool(v, key):
    if missing(v, key, False):
        return None
    s = str(v).lower()
    if s not in ("true", "1", "false", "0"):
        raise ApiError(400, f"参数 {key} 应为布尔值")
    return s in ("true", "1")

def paging(q, default_per_page=20):
    """page <= 0 (or missing) is the first page; per_page is clamped to 1..100."""
    page = max(to_int(q.get("page"), "page") or 1, 1)
    per_page = min(max(to_int(q.get("per_page"), "per_page") or default_per_page, 1), 100)
    return page, per_page

def pagination(page, per_page, total):
    pages = (total + per_page - 1) // per_page
    return {"page": page, "per_page": per_page, "total": total, "pages": pages,
            "has_next": page < pages, "has_prev": page > 1}

def paged_rows(sql, args, page, per_page):
    total = store.one(f"SELECT COUNT(*) FROM ({sql})", args)[0]
    rows = store.all(f"{sql} LIMIT ? OFFSET ?", [*args, per_page, (page - 1) * per_page])
    return rows, pagination(page, per_page, total)

PERIODS = {"daily": "daily", "day": "daily", "today": "daily", "weekly": "weekly", "week": "weekly",
           "monthly": "monthly", "month": "monthly", "yearly": "yearly", "year": "yearly",
           "all": "all", "total": "all", "alltime": "all", "": "all"}

def period_start(period):
    """First timestamp inside the period (local time), or None for 'all'."""
    p = PERIODS.get((period or "all").lower())
    if p is None:
        raise ApiError(400, f"未知的统计周期 {period}，可用 daily/weekly/monthly/yearly/all")
    day = datetime.datetime.now().replace(hour=0, minute=0, second=0, microsecond=0)
    start = {"daily": day, "weekly": day - datetime.timedelta(days=day.weekday()),
             "monthly": day.replace(day=1), "yearly": day.replace(month=1, day=1)}.get(p)
    return start.strftime(FMT) if start else None

# ---------------------------------------------------------------- JSON shapes

def user_row(uid):
    return store.one("SELECT * FROM users WHERE objectId = ?", (uid,)) if uid else None

NOT_FOUND = {"users": "用户不存在", "charts": "成绩记录不存在", "history": "历史记录不存在",
             "templates": "模板不存在", "releases": "版本不存在", "notices": "公告不存在"}

def need(table, oid):
    """The row with this objectId, or a 404 envelope."""
    row = store.one(f"SELECT * FROM {table} WHERE objectId = ?", (oid,)) if oid else None
    if row is None:
        raise ApiError(404, NOT_FOUND[table])
    return row

def need_user(uid):
    return need("users", uid)

def user_ref(body):
    """The owner in a create/update body: "user" (id or {objectId}) or "userId"."""
    v = body.get("user", body.get("userId"))
    if isinstance(v, dict):
        v = v.get("objectId") or v.get("id")
    return need_user(to_str(v, "user", required=True))["objectId"]

def avatar_url(r, stored):
    return stored or r.base + "/static/avatar/default.png"

def user_json(r, row):
    score = store.one("SELECT COALESCE(SUM(score), 0) FROM history WHERE user = ?", (row["objectId"],))[0]
    return {"id": row["objectId"], "objectId": row["objectId"], "username": row["username"],
            "mobile": row["mobile"], "avatar": avatar_url(r, row["avatar"]), "bio": row["bio"],
            "score": score, "experience": row["experience"], "boluo": row["boluo"],
            "isActive": bool(row["isActive"]), "admin": bool(row["admin"]), "sex": row["sex"],
            "birthday": row["birthday"], "createdAt": row["createdAt"], "updatedAt": row["updatedAt"]}

def user_brief(r, uid):
    row = user_row(uid)
    if row is None:
        return uid
    return {"objectId": uid, "username": row["username"], "avatar": avatar_url(r, row["avatar"])}

def chart_json(r, row):
    return {"objectId": row["objectId"], "title": row["title"], "achievement": row["achievement"],
            "user": user_brief(r, row["user"]), "createdAt": row["createdAt"], "updatedAt": row["updatedAt"]}

def history_json(r, row):
    return {"objectId": row["objectId"], "title": row["title"], "score": row["score"],
            "user": user_brief(r, row["user"]), "createdAt": row["createdAt"], "updatedAt": row["updatedAt"]}

TPL_STR = ("action", "title", "content", "type", "symbols")
TPL_BOOL = ("showCharts", "isCustom", "visible", "official", "isCountdown")
TPL_INT = ("numQuestion", "time", "oneUp", "oneDown", "twoUp", "twoDown", "select")

def template_json(row):
    d = {"objectId": row["objectId"], "user": row["user"]}
    d.update({k: row[k] for k in TPL_STR})
    d["difficulty"] = row["difficulty"]
    d.update({k: None if row[k] is None else bool(row[k]) for k in TPL_BOOL})
    d.update({k: row[k] for k in TPL_INT})
    d.update(createdAt=row["createdAt"], updatedAt=row["updatedAt"])
    return d

RELEASE_KEYS = ("objectId", "title", "version_name", "version_code", "content", "environment", "is_test",
                "is_update", "download_url", "force_update")
NOTICE_KEYS = ("objectId", "title", "content", "show", "action", "body")

def with_base(r, v):
    """Seeded URLs say {base}; it becomes this server's address as the client reached it."""
    return v.replace("{base}", r.base) if isinstance(v, str) else v

def release_json(r, row):
    d = {k: with_base(r, row[k]) for k in RELEASE_KEYS}
    d.update({k: bool(row[k]) for k in ("is_test", "is_update", "force_update")})
    d.update(createdAt=row["createdAt"], updatedAt=row["updatedAt"])
    return d

def notice_json(r, row):
    return {"objectId": row["objectId"], "title": row["title"], "content": with_base(r, row["content"]),
            "show": bool(row["show"]), "action": row["action"], "createdAt": row["createdAt"],
            "updatedAt": row["updatedAt"]}

# ---------------------------------------------------------------- users and SMS

def hash_pw(pw, salt=None):
    salt = salt or secrets.token_hex(8)
    return salt + "$" + hashlib.pbkdf2_hmac("sha256", pw.encode(), salt.encode(), 20000).hex()

def check_pw(pw, stored):
    return secrets.compare_digest(hash_pw(pw, stored.split("$", 1)[0]), stored)

def check_mobile(m, key):
    m = to_str(m, key, required=True).strip()
    if not MOBILE_RE.fullmatch(m):
        raise ApiError(400, "手机号格式不正确")
    return m

def check_new_pw(pw, key):
    pw = to_str(pw, key, required=True)
    if len(pw) < 6:
        raise ApiError(400, "密码至少 6 位")
    return pw

def register(r):
    b = r.json()
    mobile, pw = check_mobile(b.get("mobile"), "mobile"), check_new_pw(b.get("password"), "password")
    if store.one("SELECT 1 FROM users WHERE mobile = ?", (mobile,)):
        raise ApiError(409, "该手机号已注册")
    uid, stamp = new_id(), now()
    store.insert("users", {"objectId": uid, "mobile": mobile, "pw": hash_pw(pw), "username": "用户" + mobile[-4:],
                       "createdAt": stamp, "updatedAt": stamp})
    return user_json(r, user_row(uid)), "注册成功"

def login(r):
    b = r.json()
    ident, pw = to_str(b.get("mobile") or b.get("email"), "mobile", True), to_str(b.get("password"), "password", True)
    row = store.one("SELECT * FROM users WHERE mobile = ?", (ident.strip(),))
    if row is None:
        raise ApiError(404, "用户不存在")
    if not check_pw(pw, row["pw"]):
        raise ApiError(401, "密码错误")
    return user_json(r, row), "登录成功"

def reset_password(r):
    b = r.json()
    mobile = check_mobile(b.get("phone_number"), "phone_number")
    pw = check_new_pw(b.get("new_password"), "new_password")
    row = store.one("SELECT * FROM users WHERE mobile = ?", (mobile,))
    if row is None:
        raise ApiError(404, "用户不存在")
    sms = store.one("SELECT verified_until FROM sms WHERE mobile = ?", (mobile,))
    if not sms or sms["verified_until"] < time.time():
        raise ApiError(403, "请先通过短信验证")
    store.run("UPDATE sms SET verified_until = 0 WHERE mobile = ?", (mobile,))
    store.update("users", row["objectId"], {"pw": hash_pw(pw)})
    return user_json(r, user_row(row["objectId"])), "密码已重置"

def get_user(r):
    return user_json(r, need_user(r.args[0]))

PROFILE_KEYS = ("username", "avatar", "bio", "birthday")

def update_user(r):
    """The app PUTs a whole UserEntity, whose unset numbers go as 0: a body naming a profile field
    (username, avatar, bio, birthday) is a profile save and sets those and sex alone; any other
    is a reward update and sets experience and boluo alone."""
    row, b = need_user(r.args[0]), r.json()
    if any(b.get(k) is not None for k in PROFILE_KEYS):   # profile save
        f = {}
        if b.get("username") is not None:
            f["username"] = to_str(b["username"], "username", True).strip() or row["username"]
        if b.get("avatar") is not None:
            f["avatar"] = to_str(b["avatar"], "avatar") or ""
        if b.get("bio") is not None:
            f["bio"] = to_str(b["bio"], "bio") or ""
        if b.get("birthday"):                              # "" = none picked (the app sends its empty field)
            bd = to_str(b["birthday"], "birthday")
            try:
                datetime.datetime.strptime(bd, "%Y-%m-%d")
            except (TypeError, ValueError):
                raise ApiError(400, "生日格式应为 yyyy-MM-dd")
            f["birthday"] = bd
        if b.get("sex") is not None:
            f["sex"] = to_int(b["sex"], "sex")
            if f["sex"] not in (0, 1, 2):
                raise ApiError(400, "性别取值应为 0/1/2")
    else:                                                  # reward update
        f = {k: to_int(b[k], k) for k in ("experience", "boluo") if b.get(k) is not None}
        if any(v < 0 for v in f.values()):
            raise ApiError(400, "经验和菠萝不能为负")
    store.update("users", row["objectId"], f)
    return user_json(r, user_row(row["objectId"])), "更新成功"

def sms_send(r):
    mobile = check_mobile(r.json().get("phone_number"), "phone_number")
    code = f"{secrets.randbelow(10 ** 6):06d}"
    store.run("INSERT INTO sms(mobile, code, expires) VALUES(?, ?, ?) "
          "ON CONFLICT(mobile) DO UPDATE SET code = excluded.code, expires = excluded.expires",
          (mobile, code, time.time() + SMS_TTL))
    print(f"SMS {mobile} {code}", flush=True)
    return {"message": "验证码已发送"}, "验证码已发送"

def sms_verify(r):
    b = r.json()
    mobile = check_mobile(b.get("phone_number"), "phone_number")
    code = to_str(b.get("verification_code"), "verification_code", True).strip()
    row = store.one("SELECT * FROM sms WHERE mobile = ?", (mobile,))
    if not row or not row["code"] or row["expires"] < time.time():
        return {"phone": mobile, "verified": False}, "验证码已过期或未发送"
    if not secrets.compare_digest(code, row["code"]):
        return {"phone": mobile, "verified": False}, "验证码错误"
    store.run("UPDATE sms SET code = NULL, verified_until = ? WHERE mobile = ?", (time.time() + VERIFIED_TTL, mobile))
    return {"phone": mobile, "verified": True}, "验证成功"

# ---------------------------------------------------------------- images

def parse_multipart(ctype, raw):
    m = re.search(r'boundary="?([^";]+)"?', ctype or "")
    if not m or not ctype.lower().startswith("multipart/"):
        raise ApiError(400, "需要 multipart/form-data 请求")
    parts = []
    for chunk in (b"\r\n" + raw).split(b"\r\n--" + m.group(1).encode())[1:]:
        if chunk.startswith(b"--"):
            break
        head, sep, data = chunk.partition(b"\r\n\r\n")
        if not sep:
            continue
        headers = {}
        for line in head.decode("utf-8", "replace").split("\r\n"):
            k, _, v = line.partition(":")
            headers[k.strip().lower()] = v.strip()
        disp = headers.get("content-disposition", "")
        name, fname = re.search(r'\bname="([^"]*)"', disp), re.search(r'\bfilename="([^"]*)"', disp)
        parts.append({"name": name and name.group(1), "filename": fname and fname.group(1),
                      "type": headers.get("content-type", ""), "data": data})
    return parts

def save_image(r, part):
    if part["filename"] is None or not part["data"]:
        raise ApiError(400, "上传的文件为空")
    oid, stamp = new_id(), now()
    ext = os.path.splitext(part["filename"])[1].lower()
    if not re.fullmatch(r"\.[a-z0-9]{1,5}", ext):
        ext = mimetypes.guess_extension(part["type"].split(";")[0].strip()) or ".bin"
    stored = oid + ext
    with open(os.path.join(store.uploads, stored), "wb") as f:
        f.write(part["data"])
    store.insert("images", {"objectId": oid, "fileName": os.path.basename(part["filename"]), "stored": stored,
                        "fileSize": len(part["data"]), "createdAt": stamp, "updatedAt": stamp})
    return image_json(r, store.one("SELECT * FROM images WHERE objectId = ?", (oid,)))

def image_json(r, row):
    path = "/static/upload/" + row["stored"]
    return {"objectId": row["objectId"], "fileName": row["fileName"], "path": path, "url": r.base + path,
            "fileSize": row["fileSize"], "createdAt": row["createdAt"], "updatedAt": row["updatedAt"]}

def upload_one(r):
    files = [p for p in parse_multipart(r.ctype, r.raw) if p["name"] == "file"]
    if not files:
        raise ApiError(400, "缺少文件字段 file")
    return save_image(r, files[0]), "上传成功"

def upload_many(r):
    files = [p for p in parse_multipart(r.ctype, r.raw) if p["name"] in ("files", "file")]
    if not files:
        raise ApiError(400, "缺少文件字段 files")
    return [save_image(r, p) for p in files], "上传成功"

# ---------------------------------------------------------------- releases and notices

def release_latest(r):
    sql, args = "SELECT * FROM releases WHERE 1 = 1", []
    if r.q.get("environment"):
        sql, args = sql + " AND environment = ?", args + [r.q["environment"]]
    if to_bool(r.q.get("is_update"), "is_update"):
        sql += " AND is_update = 1"
    if not to_bool(r.q.get("is_test"), "is_test"):
        sql += " AND is_test = 0"
    row = store.one(sql + " ORDER BY version_code DESC LIMIT 1", args)
    if row is None:
        raise ApiError(404, "暂无可用版本")
    return release_json(r, row)

def release_list(r):
    sql = "SELECT * FROM releases ORDER BY version_code DESC, createdAt DESC"
    if r.q.get("page") or r.q.get("per_page"):
        rows = paged_rows(sql, [], *paging(r.q))[0]
    else:
        rows = store.all(sql)
    return [release_json(r, row) for row in rows]

def release_one(r):
    return release_json(r, need("releases", r.args[0]))

def notices_active(r):
    limit = to_int(r.q.get("limit"), "limit")
    rows = store.all("SELECT * FROM notices WHERE show = 1 ORDER BY createdAt DESC")
    return {"notices": [notice_json(r, row) for row in rows[:limit if limit and limit > 0 else None]],
            "total": len(rows)}

def notices_list(r):
    sort = r.q.get("sort_by") or "createdAt"
    if sort not in ("createdAt", "updatedAt", "title"):
        raise ApiError(400, "sort_by 只能是 createdAt/updatedAt/title")
    order = (r.q.get("order") or "desc").lower()
    if order not in ("asc", "desc"):
        raise ApiError(400, "order 只能是 asc/desc")
    where = " WHERE show = 1" if to_bool(r.q.get("show_only"), "show_only") else ""
    rows, pg = paged_rows(f"SELECT * FROM notices{where} ORDER BY {sort} {order}, rowid {order}", [], *paging(r.q))
    return {"notices": [notice_json(r, row) for row in rows], "total": pg["total"], "pagination": pg}

def notice_one(r):
    return notice_json(r, need("notices", r.args[0]))

def check_achievement(v):
    a = to_float(v, "achievement", required=True)
    if a < 0:
        raise ApiError(400, "成绩不能为负")
    return a

def chart_create(r):
    """One record per user and title: a second POST keeps the better (lower) time."""
    b = r.json()
    uid, title = user_ref(b), to_str(b.get("title"), "title", True)
    ach = check_achievement(b.get("achievement"))
    old = store.one("SELECT * FROM charts WHERE user = ? AND title = ? ORDER BY achievement LIMIT 1", (uid, title))
    if old:
        if ach < old["achievement"]:
            store.update("charts", old["objectId"], {"achievement": ach})
        return chart_json(r, need("charts", old["objectId"])), "已有记录，保留最好成绩"
    oid, stamp = new_id(), now()
    store.insert("charts", {"objectId": oid, "title": title, "achievement": ach, "user": uid,
                        "createdAt": stamp, "updatedAt": stamp})
    return chart_json(r, need("charts", oid)), "创建成功"

def chart_update(r):
    row, b = need("charts", r.args[0]), r.json()
    f = {}
    if b.get("title") is not None:
        f["title"] = to_str(b["title"], "title", True)
    if b.get("achievement") is not None:
        f["achievement"] = check_achievement(b["achievement"])
    if not f:
        raise ApiError(400, "没有可更新的字段")
    store.update("charts", row["objectId"], f)
    return chart_json(r, need("charts", row["objectId"])), "更新成功"

def chart_achievement(r):
    row = need("charts", r.args[0])
    store.update("charts", row["objectId"], {"achievement": check_achievement(r.json().get("achievement"))})
    return chart_json(r, need("charts", row["objectId"])), "更新成功"

def chart_one(r):
    return chart_json(r, need("charts", r.args[0]))

def chart_list(r):
    sql, args = "SELECT * FROM charts WHERE 1 = 1", []
    for k in ("user", "title"):
        if r.q.get(k):
            sql, args = sql + f" AND {k} = ?", args + [r.q[k]]
    return [chart_json(r, row) for row in store.all(sql + " ORDER BY achievement, updatedAt, rowid", args)]

def chart_leaderboard(r):
    sql, args = "SELECT * FROM charts", []
    if r.q.get("title"):
        sql, args = sql + " WHERE title = ?", [r.q["title"]]
    rows, pg = paged_rows(sql + " ORDER BY achievement, updatedAt, rowid", args, *paging(r.q))
    return {"items": [chart_json(r, row) for row in rows], "pagination": pg}

BEST_PER_USER = "SELECT user, MIN(achievement) AS best FROM charts WHERE title = ?{} GROUP BY user"

def chart_rank(r):
    """Rank a time would take on a title (1 + users with a strictly better best), optionally in a period."""
    title = to_str(r.q.get("title"), "title", True)
    ach = to_float(r.q.get("achievement"), "achievement", True)
    since = period_start(r.q.get("scope"))
    extra, args = (" AND updatedAt >= ?", [title, since]) if since else ("", [title])
    return 1 + store.one(f"SELECT COUNT(*) FROM ({BEST_PER_USER.format(extra)}) WHERE best < ?", args + [ach])[0]

def chart_user_rank(r):
    uid, title = to_str(r.q.get("user"), "user", True), to_str(r.q.get("title"), "title", True)
    total = store.one("SELECT COUNT(*) FROM charts WHERE title = ?", (title,))[0]
    urow = user_row(uid)
    res = {"user_info": user_json(r, urow) if urow else None, "achievement": None, "rank": None,
           "title": title, "total_records": total, "ties_count": 0, "record": None}
    rec = store.one("SELECT * FROM charts WHERE user = ? AND title = ? ORDER BY achievement LIMIT 1", (uid, title))
    if rec:
        best = f"SELECT COUNT(*) FROM ({BEST_PER_USER.format('')}) WHERE best {{}} ? AND user != ?"
        res.update(achievement=rec["achievement"], record=chart_json(r, rec),
                   rank=1 + store.one(best.format("<"), (title, rec["achievement"], uid))[0],
                   ties_count=store.one(best.format("="), (title, rec["achievement"], uid))[0])
    return res

# ---------------------------------------------------------------- history (one finished game each)

def history_create(r):
    b = r.json()
    uid, title = user_ref(b), to_str(b.get("title"), "title", True)
    score = to_int(b.get("score"), "score", True)
    oid, stamp = new_id(), now()
    store.insert("history", {"objectId": oid, "title": title, "score": score, "user": uid,
                         "createdAt": stamp, "updatedAt": stamp})
    return history_json(r, need("history", oid)), "创建成功"

def history_update(r):
    row, b = need("history", r.args[0]), r.json()
    f = {}
    if b.get("title") is not None:
        f["title"] = to_str(b["title"], "title", True)
    if b.get("score") is not None:
        f["score"] = to_int(b["score"], "score")
    if b.get("user") is not None or b.get("userId") is not None:
        f["user"] = user_ref(b)
    store.update("history", row["objectId"], f)
    return history_json(r, need("history", row["objectId"])), "更新成功"

def history_delete(r):
    need("history", r.args[0])
    store.run("DELETE FROM history WHERE objectId = ?", (r.args[0],))
    return None, "删除成功"

def history_one(r):
    return history_json(r, need("history", r.args[0]))

def history_list(r):
    sql, args = "SELECT * FROM history", []
    if r.q.get("user"):
        sql, args = sql + " WHERE user = ?", [r.q["user"]]
    sql += " ORDER BY createdAt DESC, rowid DESC"
    rows = paged_rows(sql, args, *paging(r.q))[0] if r.q.get("page") or r.q.get("per_page") else store.all(sql, args)
    return [history_json(r, row) for row in rows]

def history_count(r):
    if r.q.get("user"):
        return store.one("SELECT COUNT(*) FROM history WHERE user = ?", (r.q["user"],))[0]
    return store.one("SELECT COUNT(*) FROM history")[0]

def board(since):
    """Users ranked by summed score in the period; equal totals share a rank (1, 2, 2, 4)."""
    where, args = ("WHERE h.createdAt >= ?", [since]) if since else ("", [])
    rows = store.all("SELECT h.user AS uid, SUM(h.score) AS total, COUNT(*) AS n FROM history h "
                 f"JOIN users u ON u.objectId = h.user {where} GROUP BY h.user "
                 "ORDER BY total DESC, n DESC, uid", args)
    out, rank = [], 0
    for i, row in enumerate(rows):
        if i == 0 or row["total"] != rows[i - 1]["total"]:
            rank = i + 1
        out.append((row["uid"], row["total"], row["n"], rank))
    return out

def history_leaderboard(r):
    page, per_page = paging(r.q)
    entries = board(period_start(r.q.get("period")))
    items = [{"rank": rank, "total_score": total, "history_count": n, "user": user_json(r, user_row(uid))}
             for uid, total, n, rank in entries[(page - 1) * per_page:page * per_page]]
    return {"items": items, "pagination": pagination(page, per_page, len(entries))}

def history_stats(r):
    row = need_user(to_str(r.q.get("user"), "user", True))
    stats = {}
    for key, period in (("today", "daily"), ("week", "weekly"), ("month", "monthly"), ("year", "yearly"),
                        ("total", "all")):
        mine = next((e for e in board(period_start(period)) if e[0] == row["objectId"]), None)
        total, n, rank = (mine[1], mine[2], mine[3]) if mine else (0, 0, None)
        stats[key] = {"total_score": total, "history_count": n, "rank": rank}   # PeriodStats
    return {"user": user_json(r, row), "stats": stats}

# ---------------------------------------------------------------- templates

def template_fields(b):
    f = {k: to_str(b[k], k) for k in TPL_STR if k in b}
    f.update({k: to_bool(b[k], k) for k in TPL_BOOL if k in b})
    f.update({k: to_int(b[k], k) for k in TPL_INT if k in b})
    if "difficulty" in b:
        f["difficulty"] = to_float(b["difficulty"], "difficulty")
    if f.get("symbols") and not set(f["symbols"]) <= set("+-×÷ "):
        raise ApiError(400, "symbols 只能包含 + - × ÷")
    return f

def template_create(r):
    b = r.json()
    uid, stamp = user_ref(b), now()
    row = {k: None for k in (*TPL_STR, *TPL_BOOL, *TPL_INT, "difficulty")}
    row.update(template_fields(b))
    row.update(objectId=new_id(), user=uid, createdAt=stamp, updatedAt=stamp)
    store.insert("templates", row)
    return template_json(need("templates", row["objectId"])), "创建成功"

def template_list(r):
    sql, args = "SELECT * FROM templates WHERE 1 = 1", []
    if r.q.get("title"):
        pattern = "%" + re.sub(r"([\\%_])", r"\\\1", r.q["title"]) + "%"
        sql, args = sql + " AND title LIKE ? ESCAPE '\\'", args + [pattern]
    if r.q.get("type"):
        sql, args = sql + " AND type = ?", args + [r.q["type"]]
    for k in ("isCustom", "visible", "official"):
        v = to_bool(r.q.get(k), k)
        if v is not None:
            sql, args = sql + f" AND {k} = ?", args + [int(v)]
    rows, pg = paged_rows(sql + " ORDER BY createdAt DESC, rowid DESC", args, *paging(r.q))
    return {"templates": [template_json(row) for row in rows], "pagination": pg}

def template_user(r):
    rows, pg = paged_rows("SELECT * FROM templates WHERE user = ? ORDER BY createdAt DESC, rowid DESC",
                          [r.args[0]], *paging(r.q))
    return {"templates": [template_json(row) for row in rows], "pagination": pg}

def template_one(r):
    return template_json(need("templates", r.args[0]))

def template_update(r):
    row = need("templates", r.args[0])
    b = {k: v for k, v in r.json().items() if v is not None}
    store.update("templates", row["objectId"], template_fields(b))
    return template_json(need("templates", row["objectId"])), "更新成功"

def template_delete(r):
    need("templates", r.args[0])
    store.run("DELETE FROM templates WHERE objectId = ?", (r.args[0],))
    return {"objectId": r.args[0]}, "删除成功"

# ---------------------------------------------------------------- routing

ID = r"([A-Za-z0-9_-]+)"
ROUTES = [(m, re.compile(p), fn) for m, p, fn in [
    ("POST", "users/register", register),
    ("POST", "users/login", login),
    ("POST", "users/reset_password", reset_password),
    ("GET", f"users/{ID}", get_user),
    ("PUT", f"users/{ID}", update_user),
    ("POST", "sms/send", sms_send),
    ("POST", "sms/verify", sms_verify),
    ("POST", "images/upload", upload_one),
    ("POST", "images/upload/multiple", upload_many),
    ("GET", "releases/latest", release_latest),
    ("GET", "releases", release_list),
    ("GET", f"releases/{ID}", release_one),
    ("GET", "notices/active", notices_active),
    ("GET", "notices", notices_list),
    ("GET", f"notices/{ID}", notice_one),
    ("GET", "charts/user-rank", chart_user_rank),
    ("GET", "charts/leaderboard", chart_leaderboard),
    ("GET", "charts/rank", chart_rank),
    ("GET", "charts", chart_list),
    ("POST", "charts", chart_create),
    ("GET", f"charts/{ID}", chart_one),
    ("PUT", f"charts/{ID}", chart_update),
    ("POST", f"charts/{ID}/achievement", chart_achievement),
    ("GET", "history/stats", history_stats),
    ("GET", "history/leaderboard", history_leaderboard),
    ("GET", "history/count", history_count),
    ("GET", "history", history_list),
    ("POST", "history", history_create),
    ("GET", f"history/{ID}", history_one),
    ("PUT", f"history/{ID}", history_update),
    ("DELETE", f"history/{ID}", history_delete),
    ("GET", f"templates/user/{ID}", template_user),
    ("GET", "templates", template_list),
    ("POST", "templates", template_create),
    ("GET", f"templates/{ID}", template_one),
    ("PUT", f"templates/{ID}", template_update),
    ("DELETE", f"templates/{ID}", template_delete),
]]

def default_avatar_png(size=96, rgb=(0x8a, 0xb4, 0xf8)):
    def chunk(tag, data):
        return struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data))
    raw = b"".join(b"\x00" + bytes(rgb) * size for _ in range(size))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))

def notice_page(r, oid):
    row = store.one("SELECT * FROM notices WHERE objectId = ?", (oid,))
    if row is None:
        return None
    esc = lambda s: (s or "").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
    html = (f'<!doctype html><html><head><meta charset="utf-8"><meta name="viewport" '
            f'content="width=device-width"><title>{esc(row["title"])}</title></head><body>'
            f'<h1>{esc(row["title"])}</h1><p>{esc(row["body"])}</p><p><small>{row["createdAt"]}</small></p>'
            f'</body></html>')
    return html.encode(), "text/html; charset=utf-8"

def static_file(r, path):
    """Files the API hands out URLs for: uploads, the default avatar, release packages, notice pages."""
    m = re.fullmatch(r"/static/upload/([A-Za-z0-9]+\.[a-z0-9]{1,5})", path)
    if m and os.path.isfile(os.path.join(store.uploads, m.group(1))):
        with open(os.path.join(store.uploads, m.group(1)), "rb") as f:
            return f.read(), mimetypes.guess_type(m.group(1))[0] or "application/octet-stream"
    if path == "/static/avatar/default.png":
        return default_avatar_png(), "image/png"
    m = re.fullmatch(r"/static/release/([A-Za-z0-9_-]+)\.apk", path)
    if m:
        row = store.one("SELECT * FROM releases WHERE objectId = ?", (m.group(1),))
        if row:  # a placeholder package: the stand-in has no real build to hand out
            return (f"placeholder package for release {row['version_name']} ({row['version_code']})\n".encode(),
                    "application/vnd.android.package-archive")
    m = re.fullmatch(r"/pages/notice/([A-Za-z0-9_-]+)", path)
    return notice_page(r, m.group(1)) if m else None

class Request:
    def __init__(self, handler, q, raw, args=()):
        self.q, self.raw, self.args = q, raw, args
        self.ctype = handler.headers.get("Content-Type", "")
        host = handler.headers.get("Host", "")
        if not re.fullmatch(r"[A-Za-z0-9.\-]+(:\d+)?|\[[0-9a-fA-F:.]+\](:\d+)?", host):
            host = "%s:%d" % handler.server.server_address[:2]
        self.base = "http://" + host

    def json(self):
        if not self.raw.strip():
            return {}
        try:
            body = json.loads(self.raw.decode("utf-8"))
        except (UnicodeDecodeError, ValueError):
            raise ApiError(400, "请求体不是合法的 JSON")
        if not isinstance(body, dict):
            raise ApiError(400, "请求体应为 JSON 对象")
        return body

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "StandInBackend/1.0"

    def do_GET(self): self.dispatch("GET")
    def do_HEAD(self): self.dispatch("HEAD")
    def do_POST(self): self.dispatch("POST")
    def do_PUT(self): self.dispatch("PUT")
    def do_DELETE(self): self.dispatch("DELETE")

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))

    def send(self, status, body, ctype):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(body)

    def envelope(self, status, code, message, data=None):
        body = json.dumps({"code": code, "message": message, "data": data}, ensure_ascii=False).encode()
        self.send(status, body, "application/json; charset=utf-8")

    def dispatch(self, method):
        url = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        length = int(self.headers.get("Content-Length") or 0)
        if length > MAX_BODY:
            self.close_connection = True
            return self.envelope(413, 413, "请求体过大")
        raw = self.rfile.read(length) if length > 0 else b""
        if not url.path.startswith("/api/v1/"):
            with store.lock:
                found = static_file(Request(self, q, raw), url.path) if method in ("GET", "HEAD") else None
            return self.send(200, *found) if found else self.envelope(404, 404, "未找到")
        sub = url.path[len("/api/v1/"):].strip("/")
        for m, rx, fn in ROUTES:
            match = rx.fullmatch(sub)
            if m == method and match:
                try:
                    with store.lock, store.db:
                        out = fn(Request(self, q, raw, match.groups()))
                except ApiError as e:
                    return self.envelope(200, e.code, e.message)
                except Exception as e:  # keep serving; report in the envelope and the log
                    self.log_message("error in %s %s: %r", method, url.path, e)
                    return self.envelope(500, 500, "服务器内部错误")
                data, message = out if isinstance(out, tuple) else (out, "ok")
                return self.envelope(200, 200, message, data)
        self.envelope(404, 404, f"没有这个接口: {method} {url.path}")

class Server(ThreadingHTTPServer):
    daemon_threads, request_queue_size = True, 64

def main():
    ap = argparse.ArgumentParser(description="Local stand-in for the app's backend API (/api/v1/).")
    ap.add_argument("--port", type=int, default=0, help="port on 127.0.0.1; 0 or missing picks a free one")
    ap.add_argument("--data", help="directory for the sqlite db and uploaded files (default: a temp dir)")
    a = ap.parse_args()
    data_dir = a.data or tempfile.mkdtemp(prefix="stand-in-backend-")
    os.makedirs(data_dir, exist_ok=True)
    global store
    store = Store(data_dir)
    store.load_seed(os.path.join(HERE, "seed.json"))
    srv = Server(("127.0.0.1", a.port), Handler)
    print(f"listening http://127.0.0.1:{srv.server_address[1]}/", flush=True)
    sys.stderr.write(f"data directory: {data_dir}\n")
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        srv.server_close()


if __name__ == "__main__":
    main()
