// The reader engine of the app's reader page. The host (ReaderController, ReaderBridge, ReaderPageCache)
// drives it through the reader.* commands below and hears back through Android.post(event, JSON
// array of arguments). It opens the book served below /book/ (EPUB, FB2, HTML, TXT), lays it out in
// pages (CSS columns) or as one scrolled column, and names places as epubcfi(/6/<section>!/4/<block>)
// (a range adds ,:<start>,:<end> in the block's text).
(function () {
  'use strict';

  var viewport = document.getElementById('viewport');
  var content = document.getElementById('content');
  var userStyle = document.getElementById('user-style');
  var BLOCKS = 'p,h1,h2,h3,h4,h5,h6,li,pre,blockquote,dt,dd,figure,img,table,hr';

  var state = {
    flow: 'paginated', page: 0, pages: 1, columns: 1, gap: 0, step: 1, style: {},
    sections: [], blocks: [], toc: [], title: '', lang: '', opened: false,
    selectable: true, selection: null, handle: 0, autoTimer: null, annotations: [], ttsMarks: []
  };

  function post(event) {
    var args = Array.prototype.slice.call(arguments, 1);
    if (window.Android) {
      window.Android.post(event, JSON.stringify(args));
    }
  }

  // ---- The book's files ----

  function readZip(buffer) {
    var view = new DataView(buffer);
    var end = buffer.byteLength - 22;
    while (end >= 0 && view.getUint32(end, true) !== 0x06054b50) {
      end--;
    }
    if (end < 0) {
      throw new Error('not a zip file');
    }
    var count = view.getUint16(end + 10, true);
    var at = view.getUint32(end + 16, true);
    var entries = {};
    var names = new TextDecoder();
    for (var i = 0; i < count && view.getUint32(at, true) === 0x02014b50; i++) {
      var nameLength = view.getUint16(at + 28, true);
      var name = names.decode(new Uint8Array(buffer, at + 46, nameLength));
      entries[name] = { method: view.getUint16(at + 10, true), size: view.getUint32(at + 20, true), local: view.getUint32(at + 42, true) };
      at += 46 + nameLength + view.getUint16(at + 30, true) + view.getUint16(at + 32, true);
    }
    function bytes(name) {
      var entry = entries[name];
      if (!entry) {
        return Promise.reject(new Error('missing in the book: ' + name));
      }
      var start = entry.local + 30 + view.getUint16(entry.local + 26, true) + view.getUint16(entry.local + 28, true);
      var data = new Uint8Array(buffer, start, entry.size);
      if (entry.method === 0) {
        return Promise.resolve(data);
      }
      var stream = new Blob([data]).stream().pipeThrough(new DecompressionStream('deflate-raw'));
      return new Response(stream).arrayBuffer().then(function (b) { return new Uint8Array(b); });
    }
    return {
      has: function (name) { return !!entries[name]; },
      bytes: bytes,
      text: function (name) { return bytes(name).then(function (b) { return new TextDecoder().decode(b); }); }
    };
  }

  function resolvePath(base, href) {
    var url = new URL(href, 'http://book/' + base);
    return decodeURIComponent(url.pathname.substring(1)) + (url.hash || '');
  }

  function parseXml(text, type) {
    var doc = new DOMParser().parseFromString(text, type || 'application/xhtml+xml');
    if (doc.getElementsByTagName('parsererror').length > 0) {
      doc = new DOMParser().parseFromString(text, 'text/html');
    }
    return doc;
  }

  function byTag(node, name) {
    return Array.prototype.slice.call(node.getElementsByTagNameNS('*', name));
  }

  var MIME = { jpg: 'image/jpeg', jpeg: 'image/jpeg', png: 'image/png', gif: 'image/gif', svg: 'image/svg+xml', webp: 'image/webp' };

  // Moves a chapter's body into a section: ids get the section's prefix, images come from the book.
  function addSection(body, path, zip) {
    var section = document.createElement('section');
    var index = state.sections.length;
    section.setAttribute('data-path', path);
    Array.prototype.slice.call(body.childNodes).forEach(function (node) {
      if (node.nodeName.toLowerCase() !== 'script') {
        section.appendChild(document.importNode(node, true));
      }
    });
    Array.prototype.slice.call(section.querySelectorAll('[id]')).forEach(function (el) {
      el.id = 's' + index + '-' + el.id;
    });
    Array.prototype.slice.call(section.querySelectorAll('script,link,style')).forEach(function (el) {
      el.remove();
    });
    var loads = [];
    if (zip) {
      Array.prototype.slice.call(section.querySelectorAll('img[src],image')).forEach(function (img) {
        var attr = img.hasAttribute('src') ? 'src' : (img.hasAttribute('href') ? 'href' : 'xlink:href');
        var src = img.getAttribute(attr);
        if (!src || /^(data|https?):/.test(src)) {
          return;
        }
        var name = resolvePath(path, src).split('#')[0];
        loads.push(zip.bytes(name).then(function (b) {
          var type = MIME[name.split('.').pop().toLowerCase()] || 'application/octet-stream';
          img.setAttribute(attr, URL.createObjectURL(new Blob([b], { type: type })));
        }, function () { }));
      });
    }
    content.appendChild(section);
    state.sections.push(section);
    return Promise.all(loads);
  }

  function openEpub(zip) {
    return zip.text('META-INF/container.xml').then(function (text) {
      var rootfile = byTag(parseXml(text, 'application/xml'), 'rootfile')[0];
      var opfPath = rootfile.getAttribute('full-path');
      return zip.text(opfPath).then(function (opfText) {
        var opf = parseXml(opfText, 'application/xml');
        var items = {};
        var navPath = null;
        var ncxPath = null;
        byTag(opf, 'item').forEach(function (item) {
          var href = resolvePath(opfPath, item.getAttribute('href'));
          items[item.getAttribute('id')] = href;
          if ((item.getAttribute('properties') || '').split(' ').indexOf('nav') >= 0) {
            navPath = href;
          }
          if (item.getAttribute('media-type') === 'application/x-dtbncx+xml') {
            ncxPath = href;
          }
        });
        var title = byTag(opf, 'title')[0];
        state.title = title ? title.textContent.trim() : '';
        var language = byTag(opf, 'language')[0];
        state.lang = language ? language.textContent.trim() : '';
        var spine = byTag(opf, 'itemref').map(function (ref) { return items[ref.getAttribute('idref')]; })
          .filter(function (href) { return href && zip.has(href); });
        var chain = Promise.resolve();
        spine.forEach(function (path) {
          chain = chain.then(function () {
            return zip.text(path).then(function (xhtml) {
              var doc = parseXml(xhtml);
              return addSection(byTag(doc, 'body')[0] || doc.documentElement, path, zip);
            });
          });
        });
        return chain.then(function () {
          if (navPath && zip.has(navPath)) {
            return zip.text(navPath).then(function (text) { readNav(parseXml(text), navPath); });
          }
          if (ncxPath && zip.has(ncxPath)) {
            return zip.text(ncxPath).then(function (text) { readNcx(parseXml(text, 'application/xml'), ncxPath); });
          }
        });
      });
    });
  }

  function readNav(doc, path) {
    var navs = byTag(doc, 'nav');
    var nav = navs.filter(function (n) {
      return (n.getAttribute('epub:type') || n.getAttributeNS('http://www.idpf.org/2007/ops', 'type') || '') === 'toc';
    })[0] || navs[0];
    if (!nav) {
      return;
    }
    (function walk(list, level) {
      Array.prototype.slice.call(list.children).forEach(function (li) {
        var link = Array.prototype.slice.call(li.children).filter(function (c) { return /^(a|span)$/i.test(c.localName); })[0];
        if (link) {
          var href = link.getAttribute('href');
          state.toc.push({ title: link.textContent.trim(), href: href ? resolvePath(path, href) : '', level: level });
        }
        Array.prototype.slice.call(li.children).forEach(function (c) {
          if (/^ol$/i.test(c.localName)) {
            walk(c, level + 1);
          }
        });
      });
    })(byTag(nav, 'ol')[0] || nav, 0);
  }

  function readNcx(doc, path) {
    var map = byTag(doc, 'navMap')[0];
    if (!map) {
      return;
    }
    (function walk(node, level) {
      Array.prototype.slice.call(node.children).forEach(function (point) {
        if (point.localName !== 'navPoint') {
          return;
        }
        var label = byTag(point, 'text')[0];
        var target = byTag(point, 'content')[0];
        state.toc.push({
          title: label ? label.textContent.trim() : '',
          href: target ? resolvePath(path, target.getAttribute('src')) : '',
          level: level
        });
        walk(point, level + 1);
      });
    })(map, 0);
  }

  // FB2: each top section of the body becomes a section; titles become headings.
  function openFb2(text) {
    var doc = parseXml(text, 'application/xml');
    var title = byTag(doc, 'book-title')[0];
    state.title = title ? title.textContent.trim() : '';
    var lang = byTag(doc, 'lang')[0];
    state.lang = lang ? lang.textContent.trim() : '';
    var body = byTag(doc, 'body')[0];
    if (!body) {
      return Promise.resolve();
    }
    function convert(node, level) {
      var out = document.createDocumentFragment();
      Array.prototype.slice.call(node.childNodes).forEach(function (child) {
        if (child.nodeType === 3) {
          out.appendChild(document.createTextNode(child.nodeValue));
          return;
        }
        if (child.nodeType !== 1) {
          return;
        }
        var name = child.localName;
        var tag = { p: 'p', v: 'p', emphasis: 'em', strong: 'strong', subtitle: 'h3', 'text-author': 'p', epigraph: 'blockquote',
          cite: 'blockquote', poem: 'div', stanza: 'div', title: 'h' + Math.min(level + 1, 6), section: 'div', a: 'a' }[name];
        if (name === 'empty-line') {
          out.appendChild(document.createElement('br'));
          return;
        }
        if (!tag) {
          return;
        }
        var el = document.createElement(tag);
        if (child.getAttribute('id')) {
          el.id = child.getAttribute('id');
        }
        el.appendChild(convert(child, name === 'section' ? level + 1 : level));
        out.appendChild(el);
      });
      return out;
    }
    var sections = byTag(body, 'section').filter(function (s) { return s.parentNode === body; });
    (sections.length ? sections : [body]).forEach(function (s) {
      var holder = document.createElement('div');
      holder.appendChild(convert(s, 1));
      var heading = holder.querySelector('h2');
      if (heading) {
        state.toc.push({ title: heading.textContent.trim(), href: 'fb2/' + state.sections.length, level: 0 });
      }
      addSection(holder, 'fb2/' + state.sections.length, null);
    });
    return Promise.resolve();
  }

  function openText(text, name) {
    var holder = document.createElement('div');
    if (/\.x?html?$/i.test(name)) {
      var doc = new DOMParser().parseFromString(text, 'text/html');
      state.title = doc.title || '';
      holder = doc.body;
    } else {
      text.split(/\r?\n\s*\r?\n|\r?\n/).forEach(function (line) {
        if (line.trim().length > 0) {
          var p = document.createElement('p');
          p.textContent = line.trim();
          holder.appendChild(p);
        }
      });
    }
    return addSection(holder, name, null);
  }

  // ---- Layout and places ----

  function pageWidth() {
    return viewport.clientWidth - (parseFloat(viewport.style.paddingLeft) || 0) - (parseFloat(viewport.style.paddingRight) || 0);
  }

  function layout() {
    var scrolled = state.flow === 'scrolled';
    viewport.classList.toggle('scrolled', scrolled);
    if (scrolled) {
      content.style.columnWidth = 'auto';
      content.style.transform = '';
      var height = Math.max(1, viewport.clientHeight);
      state.pages = Math.max(1, Math.ceil(content.scrollHeight / height));
    } else {
      var width = pageWidth();
      var gap = state.gap;
      var columns = state.columns;
      content.style.columnGap = gap + 'px';
      content.style.columnWidth = Math.max(1, Math.floor((width - gap * (columns - 1)) / columns)) + 'px';
      state.step = width + gap;
      state.pages = Math.max(1, Math.round((content.scrollWidth + gap) / state.step));
    }
    state.blocks = [];
    state.sections.forEach(function (section, s) {
      // Text in plain divs counts too, where a div holds no blocks of its own.
      Array.prototype.slice.call(section.querySelectorAll(BLOCKS + ',div')).filter(function (el) {
        return el.localName !== 'div' || !el.querySelector(BLOCKS + ',div');
      }).forEach(function (el, b) {
        state.blocks.push({ el: el, section: s, index: b });
      });
    });
    state.page = Math.min(state.page, state.pages - 1);
  }

  function pageOf(el) {
    if (state.flow === 'scrolled') {
      return Math.floor((el.getBoundingClientRect().top - content.getBoundingClientRect().top) / Math.max(1, viewport.clientHeight));
    }
    var offset = el.getBoundingClientRect().left - content.getBoundingClientRect().left;
    return Math.max(0, Math.min(state.pages - 1, Math.floor((offset + 1) / state.step)));
  }

  function fraction() {
    if (state.flow === 'scrolled') {
      var room = viewport.scrollHeight - viewport.clientHeight;
      return room > 0 ? viewport.scrollTop / room : 0;
    }
    return state.pages > 1 ? state.page / (state.pages - 1) : 0;
  }

  function visibleBlocks() {
    var page = currentPage();
    return state.blocks.filter(function (b) { return pageOf(b.el) === page; });
  }

  function currentPage() {
    if (state.flow === 'scrolled') {
      return Math.floor(viewport.scrollTop / Math.max(1, viewport.clientHeight));
    }
    return state.page;
  }

  function cfiOf(block, start, end) {
    var cfi = 'epubcfi(/6/' + (2 * block.section + 2) + '!/4/' + (2 * block.index + 2);
    return cfi + (start != null ? ',:' + start + ',:' + end : '') + ')';
  }

  function parseCfi(cfi) {
    var m = /^epubcfi\(\/6\/(\d+)!\/4\/(\d+)(?:,:(\d+),:(\d+))?\)$/.exec(cfi || '');
    if (!m) {
      return null;
    }
    var section = m[1] / 2 - 1;
    var index = m[2] / 2 - 1;
    var block = state.blocks.filter(function (b) { return b.section === section && b.index === index; })[0];
    return block ? { block: block, start: m[3] != null ? +m[3] : null, end: m[4] != null ? +m[4] : null } : null;
  }

  function currentCfi() {
    var blocks = visibleBlocks();
    if (blocks.length > 0) {
      return cfiOf(blocks[0]);
    }
    var section = state.sections.length > 0 ? 0 : -1;
    return section < 0 ? '' : 'epubcfi(/6/2!/4/2)';
  }

  function chapterAt(page) {
    var title = '';
    state.toc.forEach(function (entry) {
      if (entry.page != null && entry.page <= page) {
        title = entry.title;
      }
    });
    return title;
  }

  function relocate() {
    var page = currentPage();
    var cfi = currentCfi();
    var blocks = visibleBlocks();
    var message = {
      fraction: fraction(), total: state.pages, current: page, cfi: cfi, chapter: chapterAt(page),
      rtl: state.style.dir === 'rtl', spread: state.columns, section: blocks.length > 0 ? blocks[0].section : 0
    };
    post('onRelocate', JSON.stringify(message));
    post('onProgress', message.fraction, message.fraction);
  }

  function showPage(page, silent) {
    state.page = Math.max(0, Math.min(state.pages - 1, page));
    if (state.flow === 'scrolled') {
      viewport.scrollTop = state.page * viewport.clientHeight;
    } else {
      content.style.transform = 'translateX(' + (-state.page * state.step) + 'px)';
    }
    if (!silent) {
      relocate();
    }
  }

  function showElement(el) {
    if (state.flow === 'scrolled') {
      viewport.scrollTop += el.getBoundingClientRect().top - viewport.getBoundingClientRect().top;
      relocate();
    } else {
      showPage(pageOf(el));
    }
  }

  function showFraction(f) {
    if (state.flow === 'scrolled') {
      viewport.scrollTop = f * (viewport.scrollHeight - viewport.clientHeight);
      relocate();
    } else {
      showPage(Math.round(f * (state.pages - 1)));
    }
  }

  function findHref(href) {
    var parts = href.split('#');
    for (var s = 0; s < state.sections.length; s++) {
      var path = state.sections[s].getAttribute('data-path');
      if (path === parts[0] || path.endsWith('/' + parts[0])) {
        return (parts[1] && document.getElementById('s' + s + '-' + parts[1])) || state.sections[s];
      }
    }
    return null;
  }

  function findText(query, from) {
    var needle = query.toLowerCase();
    for (var i = from || 0; i < state.blocks.length; i++) {
      var at = state.blocks[i].el.textContent.toLowerCase().indexOf(needle);
      if (at >= 0) {
        return { block: state.blocks[i], at: at };
      }
    }
    return null;
  }

  // The text range of a block as a DOM Range.
  function rangeOf(block, start, end) {
    var range = document.createRange();
    var walker = document.createTreeWalker(block.el, NodeFilter.SHOW_TEXT);
    var seen = 0;
    var node;
    range.selectNodeContents(block.el);
    while ((node = walker.nextNode())) {
      var length = node.nodeValue.length;
      if (start >= seen && start <= seen + length) {
        range.setStart(node, start - seen);
      }
      if (end >= seen && end <= seen + length) {
        range.setEnd(node, end - seen);
        break;
      }
      seen += length;
    }
    return range;
  }

  function offsetIn(blockEl, node, offset) {
    var range = document.createRange();
    range.selectNodeContents(blockEl);
    range.setEnd(node, offset);
    return range.toString().length;
  }

  function blockOfNode(node) {
    for (var i = 0; i < state.blocks.length; i++) {
      if (state.blocks[i].el.contains(node)) {
        return state.blocks[i];
      }
    }
    return null;
  }

  function mark(range, className, color, data) {
    var marks = [];
    var walker = document.createTreeWalker(range.commonAncestorContainer.nodeType === 1 ? range.commonAncestorContainer
      : range.commonAncestorContainer.parentNode, NodeFilter.SHOW_TEXT);
    var nodes = [];
    var node;
    while ((node = walker.nextNode())) {
      if (range.intersectsNode(node)) {
        nodes.push(node);
      }
    }
    nodes.forEach(function (text) {
      var start = text === range.startContainer ? range.startOffset : 0;
      var end = text === range.endContainer ? range.endOffset : text.nodeValue.length;
      if (end <= start) {
        return;
      }
      var part = text.splitText(start);
      part.splitText(end - start);
      var m = document.createElement('mark');
      m.className = className;
      m.style.backgroundColor = color;
      Object.keys(data || {}).forEach(function (k) { m.dataset[k] = data[k]; });
      part.parentNode.replaceChild(m, part);
      m.appendChild(part);
      marks.push(m);
    });
    return marks;
  }

  function unmark(className) {
    Array.prototype.slice.call(content.querySelectorAll('mark.' + className)).forEach(function (m) {
      var parent = m.parentNode;
      while (m.firstChild) {
        parent.insertBefore(m.firstChild, m);
      }
      parent.removeChild(m);
      parent.normalize();
    });
  }

  function drawAnnotations() {
    unmark('ann');
    state.annotations.forEach(function (a) {
      var place = parseCfi(a.value);
      if (!place) {
        return;
      }
      var length = place.block.el.textContent.length;
      var range = rangeOf(place.block, place.start != null ? place.start : 0, place.end != null ? place.end : length);
      mark(range, 'ann', a.type === 'underline' ? 'transparent' : a.color, { value: a.value, type: a.type, color: a.color })
        .forEach(function (m) {
          if (a.type === 'underline') {
            m.style.textDecoration = 'underline ' + a.color;
          }
        });
    });
  }

  function pointAt(x, y) {
    var rect = viewport.getBoundingClientRect();
    return { x: rect.left + x * rect.width, y: rect.top + y * rect.height };
  }

  function caretAt(x, y) {
    var p = pointAt(x, y);
    var range = document.caretRangeFromPoint ? document.caretRangeFromPoint(p.x, p.y) : null;
    return range && blockOfNode(range.startContainer) ? range : null;
  }

  function reportSelection() {
    var s = state.selection;
    if (!s) {
      post('onSelection', '', '');
      return;
    }
    var start = Math.min(s.start, s.end);
    var end = Math.max(s.start, s.end);
    var range = rangeOf(s.block, start, end);
    var selection = window.getSelection();
    selection.removeAllRanges();
    selection.addRange(range);
    post('onSelection', range.toString(), cfiOf(s.block, start, end), false);
    var rects = range.getClientRects();
    if (rects.length > 0) {
      var box = viewport.getBoundingClientRect();
      var first = rects[0];
      var last = rects[rects.length - 1];
      post('onMarkEnds', (first.left - box.left) / box.width, (first.bottom - box.top) / box.height,
        (last.right - box.left) / box.width, (last.bottom - box.top) / box.height, 0.05, 0.03);
    }
  }

  function afterLayout() {
    layout();
    drawAnnotations();
    state.toc.forEach(function (entry) {
      var el = findHref(entry.href);
      entry.page = el ? pageOf(el) : -1;
    });
    var marks = state.sections.map(function (section) {
      var page = pageOf(section);
      return state.pages > 1 ? page / (state.pages - 1) : 0;
    });
    post.apply(null, ['onChapterMarks'].concat(marks));
  }

  // ---- Commands ----

  var reader = {
    open: function (book, flow, location, lang) {
      state.flow = flow || 'paginated';
      state.lang = lang || '';
      var name = String(book);
      fetch('/book/' + encodeURIComponent(name)).then(function (response) {
        if (!response.ok) {
          throw new Error('the book cannot be read: ' + name);
        }
        if (/\.(epub|zip)$/i.test(name)) {
          return response.arrayBuffer().then(function (buffer) { return openEpub(readZip(buffer)); });
        }
        return response.text().then(function (text) {
          return /\.fb2$/i.test(name) ? openFb2(text) : openText(text, name);
        });
      }).then(function () {
        if (content.textContent.trim().length === 0 && !content.querySelector('img')) {
          post('onNoText');
          return;
        }
        return document.fonts.ready.then(function () {
          afterLayout();
          state.opened = true;
          if (state.lang) {
            post('onLanguage', state.lang);
          }
          var place = parseCfi(location);
          var el = place ? place.block.el : (location ? findHref(location) : null);
          if (el) {
            showPage(pageOf(el), true);
          }
          post('onOpened', currentCfi(), JSON.stringify({
            title: state.title, pages: state.pages,
            toc: state.toc.map(function (e) { return { title: e.title, href: e.href, level: e.level, page: e.page }; })
          }));
          relocate();
        });
      }).catch(function (error) {
        post('onError', String(error && error.message || error));
      });
    },

    setStyle: function (json) {
      var s = typeof json === 'string' ? JSON.parse(json) : json;
      state.style = s;
      document.body.style.background = s.bg || '';
      document.body.style.color = s.text || '';
      viewport.style.padding = (s.paddingTop || 0) + 'px ' + (s.paddingRight || 0) + 'px ' +
        ((s.paddingBottom || 0) + (s.statusBar || 0)) + 'px ' + (s.paddingLeft || 0) + 'px';
      viewport.style.paddingTop = ((s.paddingTop || 0) + (s.statusBarTop || 0)) + 'px';
      state.columns = s.columns || 1;
      state.gap = (s.paddingLeft || 0) + (s.paddingRight || 0);
      var css = '#content{font-size:' + (s.fontSize || 100) + '%;line-height:' + (s.lineHeight || 1.5) +
        ';letter-spacing:' + (s.letterSpacing || 0) / 100 + 'em;word-spacing:' + (s.wordSpacing || 0) / 100 + 'em;' +
        'text-align:' + (s.align || 'justify') + ';direction:' + (s.dir || 'ltr') + ';' +
        (s.hyphens ? 'hyphens:auto;' : '') + (s.bold ? 'font-weight:' + s.bold + ';' : '') +
        (s.fontFamily ? 'font-family:"' + s.fontFamily + '",serif;' : '') + '}' +
        '#content p{text-indent:' + (s.textIndent || 0) + 'em;margin:' + (s.paragraphSpacing || 0) / 10 + 'em 0;}';
      Object.keys(s.fontUrls || {}).forEach(function (weight) {
        css += '@font-face{font-family:"' + s.fontFamily + '";src:url("' + s.fontUrls[weight] + '");font-weight:' + (weight || 400) + ';}';
      });
      userStyle.textContent = css + (s.userCss || '');
      document.documentElement.lang = state.lang;
      if (state.opened) {
        var cfi = currentCfi();
        afterLayout();
        var place = parseCfi(cfi);
        showPage(place ? pageOf(place.block.el) : state.page);
      }
    },

    setAnimated: function (on) { content.classList.toggle('animated', !!on); },
    setCurl: function () { },
    setSelectable: function (on) {
      state.selectable = !!on;
      document.body.classList.toggle('plain-select', !on);
    },
    setFlow: function (flow) {
      var f = fraction();
      state.flow = flow;
      if (state.opened) {
        afterLayout();
        showFraction(f);
      }
    },

    next: function () {
      var before = fraction();
      if (state.flow === 'scrolled') {
        reader.scrollStep(1);
      } else {
        showPage(state.page + 1);
      }
      post('onPageTurned', fraction() !== before);
    },
    prev: function () {
      if (state.flow === 'scrolled') {
        reader.scrollStep(-1);
      } else {
        showPage(state.page - 1);
      }
    },
    goTo: function (target) {
      if (typeof target === 'number') {
        if (state.sections[target]) {
          showElement(state.sections[target]);
        }
        return;
      }
      var place = parseCfi(target);
      if (place) {
        showElement(place.block.el);
        return;
      }
      var el = findHref(target);
      if (el) {
        showElement(el);
        return;
      }
      var hit = findText(target, 0);
      if (hit) {
        showElement(hit.block.el);
      }
    },
    goToFraction: function (f) { showFraction(Math.max(0, Math.min(1, f))); },
    goToPage: function (page, count) { showFraction(count > 1 ? page / (count - 1) : 0); },
    goToText: function (f, before, after) {
      var text = (before || '') + (after || '');
      var start = Math.floor(f * state.blocks.length);
      var hit = text ? (findText(text, Math.max(0, start - 20)) || findText(text, 0)) : null;
      if (hit) {
        showElement(hit.block.el);
      } else {
        showFraction(f);
      }
    },
    prevSection: function () {
      var s = visibleBlocks().length > 0 ? visibleBlocks()[0].section : 0;
      var el = state.sections[Math.max(0, pageOf(state.sections[s]) < currentPage() ? s : s - 1)];
      if (el) {
        showElement(el);
      }
    },
    nextSection: function () {
      var s = visibleBlocks().length > 0 ? visibleBlocks()[0].section : 0;
      var el = state.sections[s + 1];
      if (el) {
        showElement(el);
      }
      post('onSectionOpened', !!el);
    },
    scrollBy: function (f) {
      if (state.flow === 'scrolled') {
        viewport.scrollTop += f * viewport.clientHeight;
        relocate();
      }
    },
    wheelBy: function (delta) {
      if (state.flow === 'scrolled') {
        viewport.scrollTop += delta * (state.style.reverseWheel ? -1 : 1);
        relocate();
      } else if (delta !== 0) {
        showPage(state.page + ((delta > 0) !== !!state.style.reverseWheel ? 1 : -1));
      }
    },
    scrollStep: function (direction) {
      viewport.scrollTop += direction * viewport.clientHeight * 0.9;
      relocate();
    },
    autoScroll: function (speed) {
      clearInterval(state.autoTimer);
      state.autoTimer = null;
      if (speed > 0 && state.flow === 'scrolled') {
        state.autoTimer = setInterval(function () {
          viewport.scrollTop += speed;
          relocate();
        }, 50);
      }
    },

    tapAt: function (x1, y1, x2, y2) {
      var p = pointAt(x1, y1);
      var el = document.elementFromPoint(p.x, p.y);
      var link = el && el.closest('a[href]');
      var note = el && el.closest('mark.ann');
      if (link) {
        var href = link.getAttribute('href');
        if (/^[a-z]+:/i.test(href)) {
          post('onExternalLink', href);
          return;
        }
        var section = link.closest('section');
        var target = findHref(resolvePath(section ? section.getAttribute('data-path') : '', href));
        if (target) {
          post('onLinkJump', currentCfi());
          showElement(target);
          return;
        }
      }
      if (note) {
        post('onAnnotationTap', 0, note.dataset.type, note.dataset.value, parseInt(note.dataset.color, 10) || 0, note.textContent);
        return;
      }
      post('onTap', x2, y2);
    },
    holdAt: function (x, y) {
      var caret = state.selectable ? caretAt(x, y) : null;
      if (!caret) {
        return;
      }
      var block = blockOfNode(caret.startContainer);
      var text = block.el.textContent;
      var at = offsetIn(block.el, caret.startContainer, caret.startOffset);
      var start = at;
      var end = at;
      while (start > 0 && /\S/.test(text.charAt(start - 1))) {
        start--;
      }
      while (end < text.length && /\S/.test(text.charAt(end))) {
        end++;
      }
      state.selection = { block: block, start: start, end: end };
      reportSelection();
    },
    grabAt: function (x, y) {
      var s = state.selection;
      var caret = caretAt(x, y);
      if (s && caret) {
        var at = offsetIn(s.block.el, caret.startContainer, caret.startOffset);
        state.handle = Math.abs(at - s.start) < Math.abs(at - s.end) ? 0 : 1;
      }
    },
    dragTo: function (x, y) {
      var s = state.selection;
      var caret = caretAt(x, y);
      if (!s || !caret || !s.block.el.contains(caret.startContainer)) {
        return;
      }
      var at = offsetIn(s.block.el, caret.startContainer, caret.startOffset);
      if (state.handle === 0) {
        s.start = at;
      } else {
        s.end = at;
      }
      reportSelection();
    },
    letGo: function () { state.handle = 1; },
    clearSelection: function () {
      state.selection = null;
      window.getSelection().removeAllRanges();
    },

    searchAll: function (query) {
      var needle = String(query).toLowerCase();
      if (needle.length > 0) {
        state.blocks.forEach(function (block) {
          var text = block.el.textContent;
          var lower = text.toLowerCase();
          for (var at = lower.indexOf(needle); at >= 0; at = lower.indexOf(needle, at + needle.length)) {
            var excerpt = text.substring(Math.max(0, at - 30), Math.min(text.length, at + needle.length + 30)).trim();
            post('onSearchHit', excerpt, cfiOf(block, at, at + needle.length), state.pages > 1 ? pageOf(block.el) / (state.pages - 1) : 0);
          }
        });
      }
      post('onSearchDone');
    },

    pageText: function () {
      var blocks = visibleBlocks();
      post('onPageText', JSON.stringify({
        parts: blocks.map(function (b) { return b.el.textContent; }),
        cfis: blocks.map(function (b) { return cfiOf(b); }),
        from: 0, last: Math.max(0, blocks.length - 1), skip: 0, pageSkip: 0,
        // the page's place in the book, where read aloud saves the progress it reaches
        span: [state.page / Math.max(1, state.pages), (state.page + 1) / Math.max(1, state.pages)],
        // no section number: the shown page is only part of its section, and read aloud would go on from the next one
        section: -1
      }));
    },
    textAhead: function (from, budget) {
      var out = [];
      var chars = 0;
      for (var s = Math.max(0, from); s < state.sections.length && chars < budget; s++) {
        var blocks = state.blocks.filter(function (b) { return b.section === s; });
        var parts = blocks.map(function (b) { return b.el.textContent; });
        chars += parts.join('').length;
        var first = pageOf(state.sections[s]);
        var next = state.sections[s + 1] ? pageOf(state.sections[s + 1]) : state.pages;
        out.push({ at: s, parts: parts, cfis: blocks.map(function (b) { return cfiOf(b); }),
          span: [first / state.pages, next / state.pages] });
      }
      post('onTextAhead', JSON.stringify(out));
    },
    placeText: function () {
      var blocks = visibleBlocks();
      post('onPlaceText', blocks.length > 0 ? blocks[0].el.textContent : '');
    },
    previewPage: function (page, count) {
      showPage(count > 1 ? Math.round(page / (count - 1) * (state.pages - 1)) : 0, true);
      requestAnimationFrame(function () { post('onPreviewReady', page); });
    },

    setAnnotations: function (json) {
      state.annotations = (typeof json === 'string' ? JSON.parse(json) : json) || [];
      if (state.opened) {
        drawAnnotations();
      }
    },
    anchor: function (json) {
      var items = typeof json === 'string' ? JSON.parse(json) : json;
      var found = [];
      items.forEach(function (item) {
        var from = Math.floor((item.fraction || 0) * state.blocks.length);
        var hit = item.text ? (findText(item.text.substring(0, 60), Math.max(0, from - 20)) || findText(item.text.substring(0, 60), 0)) : null;
        if (hit) {
          found.push({ id: item.id, cfi: cfiOf(hit.block, hit.at, hit.at + item.text.length) });
        }
      });
      post('onAnchored', JSON.stringify(found));
    },
    ttsMark: function (index, color, word, offset) {
      unmark('tts');
      var block = visibleBlocks()[index];
      if (!block) {
        return;
      }
      var text = block.el.textContent;
      var start = word ? text.indexOf(word, offset || 0) : 0;
      var end = word && start >= 0 ? start + word.length : text.length;
      mark(rangeOf(block, Math.max(0, start), end), 'tts', color, {});
    }
  };

  document.addEventListener('keydown', function (e) {
    post('onKey', e.key, e.shiftKey);
  });

  window.reader = reader;
  post('onReady');
})();
