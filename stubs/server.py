# Stand-in for the app's server: serves users/dynamics from a JSON file, keeps praise/collect/report in memory.
import argparse, copy, json, os, threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs

HERE = os.path.dirname(os.path.abspath(__file__))
STATIC = os.path.join(HERE, 'static')
PAGE = 10
lock = threading.Lock()
data = {}
reports = []


def page(items, key, since_id):
    if since_id == 0:
        return items[:PAGE]
    for i, item in enumerate(items):
        if item[key] == since_id:
            return items[i + 1:i + 1 + PAGE]
    return []


def absolute(obj, base):
    if isinstance(obj, dict):
        return {k: absolute(v, base) for k, v in obj.items()}
    if isinstance(obj, list):
        return [absolute(v, base) for v in obj]
    if isinstance(obj, str) and obj.startswith('/static/'):
        return base + obj
    return obj


class Handler(BaseHTTPRequestHandler):
    def log_message(self, *args):
        pass

    def send(self, status, body, ctype):
        self.send_response(status)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def reply(self, code, msg, payload, status=200):
        payload = absolute(payload, 'http://' + self.headers.get('Host', '127.0.0.1'))
        body = json.dumps({'code': code, 'msg': msg, 'data': payload}, ensure_ascii=False).encode('utf-8')
        self.send(status, body, 'application/json; charset=utf-8')

    def not_found(self):
        self.reply(404, 'not found', None, 404)

    def do_GET(self):
        url = urlparse(self.path)
        q = parse_qs(url.query)
        try:
            since_id = int(q.get('since_id', ['0'])[0])
        except ValueError:
            since_id = -1
        if url.path == '/users/recommend':
            self.reply(0, 'success', page(data['users'], 'uid', since_id))
        elif url.path == '/dynamic/recommend':
            with lock:
                items = copy.deepcopy(page(data['dynamics'], 'id', since_id))
            self.reply(0, 'success', items)
        elif url.path.startswith('/static/') and url.path.endswith('.png') and '/' not in url.path[8:]:
            path = os.path.join(STATIC, url.path[8:])
            if not os.path.isfile(path):
                return self.not_found()
            with open(path, 'rb') as f:
                self.send(200, f.read(), 'image/png')
        else:
            self.not_found()

    def do_POST(self):
        path = urlparse(self.path).path
        if path not in ('/dynamic/praise', '/dynamic/collect', '/dynamic/report'):
            return self.not_found()
        length = int(self.headers.get('Content-Length') or 0)
        form = {k: v[0] for k, v in parse_qs(self.rfile.read(length).decode('utf-8')).items()}
        try:
            did = int(form.get('dynamic_id', ''))
        except ValueError:
            did = None
        with lock:
            d = next((x for x in data['dynamics'] if x['id'] == did), None)
            if d is None:
                return self.reply(1, '动态不存在', None)
            if path == '/dynamic/praise':
                d['isPraise'] = not d['isPraise']
                d['praiseNum'] += 1 if d['isPraise'] else -1
                result = ('success', {'id': did, 'isPraise': d['isPraise'], 'praiseNum': d['praiseNum']})
            elif path == '/dynamic/collect':
                d['isCollect'] = not d['isCollect']
                result = ('success', {'dynamic_id': did, 'isCollect': d['isCollect']})
            else:
                reports.append({'dynamic_id': did, 'reason': form.get('reason', '')})
                result = ('举报成功', reports[-1])
        self.reply(0, *result)


def main():
    parser = argparse.ArgumentParser(description='Stub server for the app')
    parser.add_argument('--port', type=int, default=8765)
    parser.add_argument('--data', default=os.path.join(HERE, 'data.json'))
    args = parser.parse_args()
    with open(args.data, encoding='utf-8') as f:
        data.update(json.load(f))
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('stub server on http://127.0.0.1:%d' % args.port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
